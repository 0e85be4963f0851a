package com.meldabex.msdk.reward.manager;

import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.out.MBridgeIds;
import com.meldabex.msdk.reward.task.RewardController;
import com.meldabex.msdk.video.bt.module.listener.RewardListenerWrapper;

import java.util.Map;

/**
 * One load of a reward or interstitial video unit: ids, mode and listener are set first, then load
 * runs a RewardController for the unit.
 */
public class RewardLoadManager {
    private boolean bidding;
    private boolean interstitialMode;
    private String placementId;
    private String unitId;
    private RewardListenerWrapper listener;

    public final void setBidding(boolean bidding) {
        this.bidding = bidding;
    }

    public final void setInterstitialMode(boolean interstitialMode) {
        this.interstitialMode = interstitialMode;
    }

    public final void setIds(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public final void setListener(RewardListenerWrapper listener) {
        this.listener = listener;
    }

    /**
     * A secondary load is one that a playing ad's page asks for.
     */
    public final void load(boolean secondary, Map extras) {
        RewardController controller = new RewardController(SdkState.getInstance().getContext(), placementId, unitId, interstitialMode);
        if (listener != null) {
            listener.setIds(new MBridgeIds(placementId, unitId));
        }
        controller.setListener(listener);
        controller.setBidding(bidding);
        controller.load(secondary, extras);
    }
}
