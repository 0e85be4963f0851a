package com.google.android.gms.a00ds.rewarded;

import com.google.android.gms.a00ds.AdLoadCallback;

/** Told whether a rewarded ad loaded. */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
