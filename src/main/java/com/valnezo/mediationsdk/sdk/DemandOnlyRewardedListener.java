/*
 * Callback interface for a DemandOnlyRewardedAd, with one method per event from load through show,
 * open, click, close and reward, each receiving the ad. Both load outcomes add a long duration,
 * and both failures lead with an error.
 */
package com.valnezo.mediationsdk.sdk;

import com.valnezo.mediationsdk.demandOnly.DemandOnlyRewardedAd;
import com.valnezo.mediationsdk.logger.IronSourceError;

public interface DemandOnlyRewardedListener {

    void onAdShown(DemandOnlyRewardedAd demandOnlyRewardedAd);

    void onAdLoaded(DemandOnlyRewardedAd demandOnlyRewardedAd, long duration);

    void onAdShowFailed(IronSourceError ironSourceError, DemandOnlyRewardedAd demandOnlyRewardedAd);

    void onAdLoadFailed(IronSourceError ironSourceError, DemandOnlyRewardedAd demandOnlyRewardedAd, long duration);

    void onAdOpened(DemandOnlyRewardedAd demandOnlyRewardedAd);

    void onAdClosed(DemandOnlyRewardedAd demandOnlyRewardedAd);

    void onAdClicked(DemandOnlyRewardedAd demandOnlyRewardedAd);

    void onAdRewarded(DemandOnlyRewardedAd demandOnlyRewardedAd);
}
