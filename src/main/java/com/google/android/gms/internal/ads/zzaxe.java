package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.LoadAdError;
import com.google.android.gms.a00ds.MobileAds;
import com.google.android.gms.a00ds.appopen.AppOpenAd;

/**
 * The app-open load's listener on the client (zzaxm over zzaxl): the loaded ad's client (zzaxj)
 * becomes an AppOpenAd (zzaxc) for the app's callback; errors reach it as LoadAdError.
 */
public final class zzaxe extends zzaxl {
    private final AppOpenAd.AppOpenAdLoadCallback zza;
    private final String zzb;

    public zzaxe(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.zza = callback;
        this.zzb = adUnitId;
    }

    /** The client's old integer error code. */
    @Override
    public final void zzb(int code) {
        if (this.zza != null) {
            this.zza.onAdFailedToLoad(new LoadAdError(code, "The app-open ad failed to load.", MobileAds.class.getPackage().getName(), null, null));
        }
    }

    @Override
    public final void zzc(com.google.android.gms.a00ds.internal.client.zze error) {
        if (this.zza != null) {
            this.zza.onAdFailedToLoad(error.zzb());
        }
    }

    @Override
    public final void zzd(zzaxj client) {
        if (this.zza != null) {
            this.zza.onAdLoaded(new zzaxc(client, this.zzb));
        }
    }
}
