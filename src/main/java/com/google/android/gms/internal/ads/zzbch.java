/*
 * Builder for zzbci messages, seeded with zzbci's shared default instance.
 */
package com.google.android.gms.internal.ads;

public final class zzbch extends zzgwi implements zzgxx {
    private zzbch() {
        super(zzbci.zzb);
    }

    zzbch(zzayw ignored) {
        super(zzbci.zzb);
    }
}
