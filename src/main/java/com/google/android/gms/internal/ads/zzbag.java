/*
 * Returned by zzbah for request 5, built on zzbah's default instance.
 */
package com.google.android.gms.internal.ads;

public final class zzbag extends zzgwi implements zzgxx {
    private zzbag() {
        super(zzbah.zzb);
    }

    zzbag(final zzayw unused) {
        super(zzbah.zzb);
    }
}
