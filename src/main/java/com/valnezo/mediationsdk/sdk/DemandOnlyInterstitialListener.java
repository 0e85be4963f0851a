/*
 * Callback interface for an interstitial ad object, with one method per lifecycle event, each
 * receiving the DemandOnlyInterstitialAd it concerns. Load success and load failure also pass a
 * long duration, and show and load failures lead with an error.
 */
package com.valnezo.mediationsdk.sdk;

import com.valnezo.mediationsdk.demandOnly.DemandOnlyInterstitialAd;
import com.valnezo.mediationsdk.logger.IronSourceError;

public interface DemandOnlyInterstitialListener {

    void onAdShown(DemandOnlyInterstitialAd demandOnlyInterstitialAd);

    void onAdLoaded(DemandOnlyInterstitialAd demandOnlyInterstitialAd, long duration);

    void onAdShowFailed(IronSourceError ironSourceError, DemandOnlyInterstitialAd demandOnlyInterstitialAd);

    void onAdLoadFailed(IronSourceError ironSourceError, DemandOnlyInterstitialAd demandOnlyInterstitialAd, long duration);

    void onAdOpened(DemandOnlyInterstitialAd demandOnlyInterstitialAd);

    void onAdClosed(DemandOnlyInterstitialAd demandOnlyInterstitialAd);

    void onAdClicked(DemandOnlyInterstitialAd demandOnlyInterstitialAd);
}
