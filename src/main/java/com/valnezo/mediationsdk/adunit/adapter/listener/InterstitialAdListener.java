/*
 * Callbacks that an adapter makes while one interstitial ad loads, shows, opens, closes and is
 * clicked; load and show each have a success and a failure callback.
 */
package com.valnezo.mediationsdk.adunit.adapter.listener;

import com.valnezo.mediationsdk.adunit.adapter.utility.AdapterErrorType;

/**
 * What happens to an interstitial ad of one network.
 */
public interface InterstitialAdListener {
    void onAdLoadSuccess();

    void onAdLoadFailed(AdapterErrorType errorType, int errorCode, String errorMessage);

    void onAdOpened();

    void onAdClosed();

    void onAdShowSuccess();

    void onAdShowFailed(int errorCode, String errorMessage);

    void onAdClicked();
}
