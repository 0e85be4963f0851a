/*
 * Receives the result of an app-open ad load started by zzdxh.zzh. A failure passes the error's
 * response id to zzdxh.zzd, and a success stores the ad under its unit id through zzg.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.LoadAdError;
import com.google.android.gms.a00ds.appopen.AppOpenAd;

final class zzdwz extends AppOpenAd.AppOpenAdLoadCallback {
    final zzdxh zzc;
    final String zza;
    final String zzb;

    zzdwz(zzdxh owner, String adUnitId, String callbackId) {
        this.zzc = owner;
        this.zza = adUnitId;
        this.zzb = callbackId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        zzdxh.zzd(this.zzc, zzdxh.zzc(loadAdError), this.zzb);
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        // Because the ad is stored under zza, a later zzdxh.zzi call with the same unit id can
        // find and show it.
        this.zzc.zzg(this.zza, (Object) appOpenAd, this.zzb);
    }
}
