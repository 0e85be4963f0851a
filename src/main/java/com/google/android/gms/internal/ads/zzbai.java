/*
 * Returned by zzbaj for request 5, built on zzbaj's default instance.
 */
package com.google.android.gms.internal.ads;

public final class zzbai extends zzgwi implements zzgxx {
    private zzbai() {
        super(zzbaj.zzb);
    }

    zzbai(final zzayw unused) {
        super(zzbaj.zzb);
    }
}
