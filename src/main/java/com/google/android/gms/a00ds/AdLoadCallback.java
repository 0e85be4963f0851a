package com.google.android.gms.a00ds;

/**
 * Told whether a full-screen ad loaded: the ad, or the error.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
