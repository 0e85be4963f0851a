package com.google.android.gms.internal.ads;

/**
 * An interstitial load's settings for its loader (zzfbx): the ad size the ad manager was made for.
 */
public final class zzfbq implements zzeoa {
    public final com.google.android.gms.a00ds.internal.client.zzq zza;

    public zzfbq(com.google.android.gms.a00ds.internal.client.zzq adSize) {
        this.zza = adSize;
    }
}
