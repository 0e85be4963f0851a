/*
 * Builder for zzbcc messages, seeded with zzbcc's shared default instance.
 */
package com.google.android.gms.internal.ads;

public final class zzbcb extends zzgwi implements zzgxx {
    private zzbcb() {
        super(zzbcc.zzb);
    }

    zzbcb(zzayw ignored) {
        super(zzbcc.zzb);
    }
}
