/*
 * Rewarded-video callbacks shared by the availability and manual-load variants; click and reward
 * also receive the Placement, and show failure pairs an error with AdInfo.
 */
package com.valnezo.mediationsdk.sdk;

import com.valnezo.mediationsdk.adunit.adapter.utility.AdInfo;
import com.valnezo.mediationsdk.logger.IronSourceError;
import com.valnezo.mediationsdk.model.Placement;

public interface LevelPlayRewardedVideoBaseListener {

    void onAdClicked(Placement placement, AdInfo adInfo);

    void onAdClosed(AdInfo adInfo);

    void onAdOpened(AdInfo adInfo);

    void onAdRewarded(Placement placement, AdInfo adInfo);

    void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo);
}
