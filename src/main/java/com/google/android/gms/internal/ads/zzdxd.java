/*
 * Receives the result of a rewarded interstitial ad load started by zzdxh.zzh. It follows the same
 * path as the other full-screen callbacks: a success stores the ad under zza, and a failure sends
 * the error's response id with zzb.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.LoadAdError;
import com.google.android.gms.a00ds.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.a00ds.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

final class zzdxd extends RewardedInterstitialAdLoadCallback {
    final zzdxh zzc;
    final String zza;
    final String zzb;

    zzdxd(zzdxh owner, String adUnitId, String callbackId) {
        this.zzc = owner;
        this.zza = adUnitId;
        this.zzb = callbackId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        zzdxh.zzd(this.zzc, zzdxh.zzc(loadAdError), this.zzb);
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        // zzdxh.zzi later finds this ad by zza and shows it with the zzdwy listener. Either way
        // zzb travels on to zzdxh.zzm.
        this.zzc.zzg(this.zza, (Object) rewardedInterstitialAd, this.zzb);
    }
}
