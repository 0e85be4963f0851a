/*
 * Callbacks that an adapter makes to its interstitial smash: a success and a failure callback for
 * each of init, load and show, plus opened, closed, clicked and visible. Each failure carries an
 * IronSourceError.
 */
package com.valnezo.mediationsdk.sdk;

import com.valnezo.mediationsdk.logger.IronSourceError;

/**
 * What a network's adapter tells the interstitial smash that drives it.
 */
public interface InterstitialSmashListener {
    void onInterstitialInitSuccess();

    void onInterstitialInitFailed(IronSourceError error);

    void onInterstitialAdReady();

    void onInterstitialAdLoadFailed(IronSourceError error);

    void onInterstitialAdOpened();

    void onInterstitialAdClosed();

    void onInterstitialAdShowSucceeded();

    void onInterstitialAdShowFailed(IronSourceError error);

    void onInterstitialAdClicked();

    void onInterstitialAdVisible();
}
