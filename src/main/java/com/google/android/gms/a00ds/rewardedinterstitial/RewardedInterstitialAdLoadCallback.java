package com.google.android.gms.a00ds.rewardedinterstitial;

import com.google.android.gms.a00ds.AdLoadCallback;

/** Told whether a rewarded interstitial ad loaded. */
public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {
}
