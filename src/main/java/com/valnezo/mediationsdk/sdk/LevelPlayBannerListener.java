/*
 * Banner callbacks that pass AdInfo with load, click, leave-app, present and dismiss events; load
 * failure carries only an error.
 */
package com.valnezo.mediationsdk.sdk;

import com.valnezo.mediationsdk.adunit.adapter.utility.AdInfo;
import com.valnezo.mediationsdk.logger.IronSourceError;

public interface LevelPlayBannerListener {

    void onAdClicked(AdInfo adInfo);

    void onAdLeftApplication(AdInfo adInfo);

    void onAdLoadFailed(IronSourceError ironSourceError);

    void onAdLoaded(AdInfo adInfo);

    void onAdScreenDismissed(AdInfo adInfo);

    void onAdScreenPresented(AdInfo adInfo);
}
