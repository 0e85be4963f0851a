/*
 * Deprecated interstitial callbacks: no-argument events for ready, opened, show succeeded, clicked
 * and closed, with load and show failures each carrying an error; none receives ad details.
 */
package com.valnezo.mediationsdk.sdk;

import com.valnezo.mediationsdk.logger.IronSourceError;

@Deprecated
public interface InterstitialListener {

    @Deprecated
    void onInterstitialAdClicked();

    @Deprecated
    void onInterstitialAdClosed();

    @Deprecated
    void onInterstitialAdLoadFailed(IronSourceError ironSourceError);

    @Deprecated
    void onInterstitialAdOpened();

    @Deprecated
    void onInterstitialAdReady();

    @Deprecated
    void onInterstitialAdShowFailed(IronSourceError ironSourceError);

    @Deprecated
    void onInterstitialAdShowSucceeded();
}
