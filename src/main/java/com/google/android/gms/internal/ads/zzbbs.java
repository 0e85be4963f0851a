/*
 * Builder for zzbbt messages, seeded with zzbbt's shared default instance.
 */
package com.google.android.gms.internal.ads;

public final class zzbbs extends zzgwi implements zzgxx {
    private zzbbs() {
        super(zzbbt.zzb);
    }

    zzbbs(zzayw ignored) {
        super(zzbbt.zzb);
    }
}
