package com.google.android.gms.internal.ads;

import com.google.android.gms.common.util.Clock;

/**
 * A native ad's pending unconfirmed click: the ad it belongs to, and the click's id (zza) and
 * time (zzb) as the ad's page reports them (zzdln). zzdlp makes one per call.
 */
public final class zzdlo {
    String zza;
    Long zzb;
    private final zzdkk zzc;
    private final Clock zzd;

    public zzdlo(zzdkk nativeAd, Clock clock) {
        this.zzc = nativeAd;
        this.zzd = clock;
    }
}
