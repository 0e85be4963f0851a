/*
 * Runnable that loads a campaign's reward template through RewardCampaignLoader.loadWithView,
 * passing its template URL and the path VideoResourceDownloader resolves for it, and reports the
 * outcome to a LoadCampaignCallback built on this task. Controller settings are read from the
 * parent CampaignLoadHandler when run() executes, not at construction.
 */
package com.meldabex.msdk.reward.task;

import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.reward.adapter.RewardCampaignLoader;
import com.meldabex.msdk.videocommon.download.VideoResourceDownloader;

import java.util.concurrent.CopyOnWriteArrayList;

final class LoadCampaignTask implements Runnable {
            final String unitKey;
            /**
             * This campaign supplies the template URL and requestIdNotice, while parent.campaign
             * is passed as the campaign argument, so the two may be different objects.
             */
            final CampaignEx campaign;
            final CopyOnWriteArrayList campaignList;
    final CampaignLoadHandler parent;
            final String userKey;
        final String sourceKey;

            LoadCampaignTask(CampaignLoadHandler handler, CampaignEx campaignEx, CopyOnWriteArrayList campaignExes, String unitKey, String userKey, String sourceKey) {

        this.parent = handler;
                this.campaign = campaignEx;
                this.campaignList = campaignExes;
                this.unitKey = unitKey;
                this.userKey = userKey;
                this.sourceKey = sourceKey;
            }

            @Override
            public final void run() {
                
        // The template mode of this campaign is dereferenced twice without a null check, so a
        // campaign without one makes run() throw.
        RewardCampaignLoader.getInstance().loadWithView(this.parent.controller.reportAd, this.parent.controller.handler, this.parent.controller.adJustAd, this.parent.controller.isIV, null, this.campaign.getRewardTemplateMode().getTemplateUrl(), this.parent.controller.listenerSize, this.parent.campaign, this.campaignList, VideoResourceDownloader.getInstance().resolveUrl(campaign.getRewardTemplateMode().getTemplateUrl()), this.unitKey, this.userKey, this.sourceKey, this.campaign.getRequestIdNotice(), this.parent.controller.videoConfig, new LoadCampaignCallback(this));
            }
        }
