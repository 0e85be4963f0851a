/*
 * Returned by zzbal for request 5, built on zzbal's default instance.
 */
package com.google.android.gms.internal.ads;

public final class zzbak extends zzgwi implements zzgxx {
    private zzbak() {
        super(zzbal.zzb);
    }

    zzbak(final zzayw unused) {
        super(zzbal.zzb);
    }
}
