package com.google.android.gms.a00ds.mediation;

import com.google.android.gms.a00ds.AdError;

/** What an adapter reports of a loaded interstitial. */
public interface MediationInterstitialAdCallback extends MediationAdCallback {
    void onAdFailedToShow(AdError adError);

    void onAdLeftApplication();
}
