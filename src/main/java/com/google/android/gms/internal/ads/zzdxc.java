/*
 * Receives the result of a rewarded ad load started by zzdxh.zzh. A loaded ad is stored under its
 * unit id for zzdxh.zzi to show with the zzdwx reward listener, and a failure reports the error's
 * response id.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.LoadAdError;
import com.google.android.gms.a00ds.rewarded.RewardedAd;
import com.google.android.gms.a00ds.rewarded.RewardedAdLoadCallback;

final class zzdxc extends RewardedAdLoadCallback {
    final zzdxh zzc;
    final String zza;
    final String zzb;

    zzdxc(zzdxh owner, String adUnitId, String callbackId) {
        this.zzc = owner;
        this.zza = adUnitId;
        this.zzb = callbackId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        zzdxh.zzd(this.zzc, zzdxh.zzc(loadAdError), this.zzb);
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        // Only zzdxh.zzi removes this entry again, so a second load for the same unit id
        // overwrites an ad that was never shown.
        this.zzc.zzg(this.zza, (Object) rewardedAd, this.zzb);
    }
}
