/*
 * Builder for zzbce messages, seeded with zzbce's shared default instance.
 */
package com.google.android.gms.internal.ads;

public final class zzbcd extends zzgwi implements zzgxx {
    private zzbcd() {
        super(zzbce.zzb);
    }

    zzbcd(zzayw ignored) {
        super(zzbce.zzb);
    }
}
