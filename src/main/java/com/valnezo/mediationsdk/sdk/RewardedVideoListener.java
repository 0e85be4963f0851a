/*
 * Deprecated rewarded-video callbacks covering availability change, open, start, end, close, click
 * and reward; click and reward receive the Placement, and show failure carries an error.
 */
package com.valnezo.mediationsdk.sdk;

import com.valnezo.mediationsdk.logger.IronSourceError;
import com.valnezo.mediationsdk.model.Placement;

@Deprecated
public interface RewardedVideoListener {

    @Deprecated
    void onRewardedVideoAdClicked(Placement placement);

    @Deprecated
    void onRewardedVideoAdClosed();

    @Deprecated
    void onRewardedVideoAdEnded();

    @Deprecated
    void onRewardedVideoAdOpened();

    @Deprecated
    void onRewardedVideoAdRewarded(Placement placement);

    @Deprecated
    void onRewardedVideoAdShowFailed(IronSourceError ironSourceError);

    @Deprecated
    void onRewardedVideoAdStarted();

    @Deprecated
    void onRewardedVideoAvailabilityChanged(boolean available);
}
