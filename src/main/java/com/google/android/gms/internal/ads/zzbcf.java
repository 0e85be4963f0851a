/*
 * Builder for zzbcg messages, seeded with zzbcg's shared default instance.
 */
package com.google.android.gms.internal.ads;

public final class zzbcf extends zzgwi implements zzgxx {
    private zzbcf() {
        super(zzbcg.zzb);
    }

    zzbcf(zzayw ignored) {
        super(zzbcg.zzb);
    }
}
