package com.google.android.gms.a00ds.interstitial;

import com.google.android.gms.a00ds.AdLoadCallback;

/** Told whether an interstitial ad loaded. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
