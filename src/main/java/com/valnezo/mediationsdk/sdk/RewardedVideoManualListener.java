/*
 * Adds manual-load outcomes to the deprecated rewarded callbacks: ready, or load failure with an
 * error.
 */
package com.valnezo.mediationsdk.sdk;

import com.valnezo.mediationsdk.logger.IronSourceError;

@Deprecated
public interface RewardedVideoManualListener extends RewardedVideoListener {

    @Deprecated
    void onRewardedVideoAdLoadFailed(IronSourceError ironSourceError);

    @Deprecated
    void onRewardedVideoAdReady();
}
