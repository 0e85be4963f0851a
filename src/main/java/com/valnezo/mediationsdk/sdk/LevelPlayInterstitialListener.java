/*
 * Interstitial callbacks that pass AdInfo with ready, open, show success, click and close. Load
 * failure carries only an error, while show failure carries both the error and AdInfo.
 */
package com.valnezo.mediationsdk.sdk;

import com.valnezo.mediationsdk.adunit.adapter.utility.AdInfo;
import com.valnezo.mediationsdk.logger.IronSourceError;

public interface LevelPlayInterstitialListener {

    void onAdClicked(AdInfo adInfo);

    void onAdClosed(AdInfo adInfo);

    void onAdLoadFailed(IronSourceError ironSourceError);

    void onAdOpened(AdInfo adInfo);

    void onAdReady(AdInfo adInfo);

    void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo);

    void onAdShowSucceeded(AdInfo adInfo);
}
