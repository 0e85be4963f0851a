package com.google.android.gms.a00ds.mediation;

import com.google.android.gms.a00ds.AdError;
import com.google.android.gms.a00ds.rewarded.RewardItem;

/** What an adapter reports of a loaded rewarded ad: also its video and the reward earned. */
public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onAdFailedToShow(AdError adError);

    void onUserEarnedReward(RewardItem rewardItem);

    void onVideoStart();

    void onVideoComplete();
}
