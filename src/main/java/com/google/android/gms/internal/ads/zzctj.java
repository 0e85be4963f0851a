package com.google.android.gms.internal.ads;

/** A banner component's ad-view module: the ad view (zzdaw) and its listener (zzddd), which travel together. */
public final class zzctj {
    final zzdaw zza;
    final zzddd zzb;

    public zzctj(zzdaw adView, zzddd listener) {
        this.zza = adView;
        this.zzb = listener;
    }
}
