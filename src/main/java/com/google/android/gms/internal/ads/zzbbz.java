/*
 * Builder for zzbca messages, seeded with zzbca's shared default instance.
 */
package com.google.android.gms.internal.ads;

public final class zzbbz extends zzgwi implements zzgxx {
    private zzbbz() {
        super(zzbca.zzb);
    }

    zzbbz(zzayw ignored) {
        super(zzbca.zzb);
    }
}
