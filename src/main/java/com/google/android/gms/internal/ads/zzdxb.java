/*
 * Receives the result of an interstitial ad load started by zzdxh.zzh. A loaded ad is kept under
 * its unit id until zzdxh.zzi shows it, and a failure reports only the error's response id.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.LoadAdError;
import com.google.android.gms.a00ds.interstitial.InterstitialAd;
import com.google.android.gms.a00ds.interstitial.InterstitialAdLoadCallback;

final class zzdxb extends InterstitialAdLoadCallback {
    final zzdxh zzc;
    final String zza;
    final String zzb;

    zzdxb(zzdxh owner, String adUnitId, String callbackId) {
        this.zzc = owner;
        this.zza = adUnitId;
        this.zzb = callbackId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Both paths pass zzb on to zzdxh.zzm. That hands it to zzdwv.zzk once the response id's
        // future succeeds, or when the lookup throws NullPointerException.
        zzdxh.zzd(this.zzc, zzdxh.zzc(loadAdError), this.zzb);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.zzc.zzg(this.zza, (Object) interstitialAd, this.zzb);
    }
}
