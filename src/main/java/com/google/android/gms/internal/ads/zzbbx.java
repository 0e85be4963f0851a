/*
 * Builder for zzbby messages, seeded with zzbby's shared default instance.
 */
package com.google.android.gms.internal.ads;

public final class zzbbx extends zzgwi implements zzgxx {
    private zzbbx() {
        super(zzbby.zzb);
    }

    zzbbx(zzayw ignored) {
        super(zzbby.zzb);
    }
}
