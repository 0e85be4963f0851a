package com.meldabex.msdk.reward.task;

import android.text.TextUtils;

import com.meldabex.msdk.foundation.entity.CampaignEx;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loads one campaign's page for the controller: the template page when the campaign has one, else
 * its entry page; with neither the load fails.
 */
final class CampaignLoadHandler {
    final RewardController controller;
    final CampaignEx campaign;

    CampaignLoadHandler(RewardController controller, CampaignEx campaign) {
        this.controller = controller;
        this.campaign = campaign;
    }

    final void start(CopyOnWriteArrayList<CampaignEx> campaigns) {
        String sourceKey = campaign.getRequestId();
        if (campaign.getRewardTemplateMode() != null && !TextUtils.isEmpty(campaign.getRewardTemplateMode().getTemplateUrl())) {
            controller.handler.post(new LoadCampaignTask(this, campaign, campaigns, controller.placementId, controller.unitId, sourceKey));
        } else if (!TextUtils.isEmpty(campaign.getCMPTEntryUrl())) {
            controller.handler.post(new FallbackLoadTask(this, controller.placementId, controller.unitId, sourceKey, campaigns));
        } else {
            controller.onLoadResult(false, "campaign has no page");
        }
    }
}
