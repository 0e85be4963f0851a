package com.google.android.gms.a00ds;

import com.google.android.gms.a00ds.rewarded.RewardItem;

/** Told when the user earns a rewarded ad's reward. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem item);
}
