package com.meldabex.msdk.reward.task;

import com.meldabex.msdk.foundation.entity.CampaignEx;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A second try after a template page failed: the campaign's entry page in a new view.
 */
final class CampaignReloadHandler {
    final RewardController controller;
    final CampaignEx campaign;
    final CopyOnWriteArrayList<CampaignEx> campaignList;

    CampaignReloadHandler(RewardController controller, CampaignEx campaign, CopyOnWriteArrayList<CampaignEx> campaignList) {
        this.controller = controller;
        this.campaign = campaign;
        this.campaignList = campaignList;
    }

    final void start(String unitKey, String userKey, String sourceKey) {
        controller.handler.post(new ReloadTask(this, unitKey, userKey, sourceKey));
    }
}
