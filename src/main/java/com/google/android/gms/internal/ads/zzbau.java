/*
 * Returned by zzbav for request 5, built on zzbav's default instance.
 */
package com.google.android.gms.internal.ads;

public final class zzbau extends zzgwi implements zzgxx {
    private zzbau() {
        super(zzbav.zzb);
    }

    zzbau(final zzayw unused) {
        super(zzbav.zzb);
    }
}
