/*
 * Runnable that asks the RewardCampaignLoader singleton to load the parent handler's campaign into
 * a new view through loadWithNewView, using the campaign's CMPT entry URL and the path
 * VideoResourceDownloader resolves for it. Controller settings such as reportAd, handler,
 * adJustAd, isIV, listenerSize and videoConfig are read from the parent when run() executes. The
 * outcome goes to a FallbackLoadCallback wrapping this task.
 */
package com.meldabex.msdk.reward.task;

import com.meldabex.msdk.reward.adapter.RewardCampaignLoader;
import com.meldabex.msdk.videocommon.download.VideoResourceDownloader;

import java.util.concurrent.CopyOnWriteArrayList;

final class FallbackLoadTask implements Runnable {
                /**
                 * The list given at construction is passed on, not a list held by the parent
                 * handler.
                 */
                final CopyOnWriteArrayList campaignList;
                final CampaignLoadHandler parent;
        final String userKey;
    final String unitKey;
    final String sourceKey;

                FallbackLoadTask(CampaignLoadHandler handler, String unitKey, String userKey, String sourceKey, CopyOnWriteArrayList campaignExes) {

            this.parent = handler;
            this.unitKey = unitKey;
                    this.userKey = userKey;
            this.sourceKey = sourceKey;
                    this.campaignList = campaignExes;
                }

                @Override
                public final void run() {
                    
        // sourceKey fills two separate argument positions of loadWithNewView.
        RewardCampaignLoader.getInstance().loadWithNewView(this.parent.controller.reportAd, this.parent.controller.handler, this.parent.controller.adJustAd, this.parent.controller.isIV, this.unitKey, this.parent.campaign.getRequestIdNotice(), this.userKey, this.sourceKey, this.parent.campaign.getCMPTEntryUrl(), this.parent.controller.listenerSize, this.parent.campaign, this.campaignList, VideoResourceDownloader.getInstance().resolveUrl(this.parent.campaign.getCMPTEntryUrl()), this.sourceKey, this.parent.controller.videoConfig, new FallbackLoadCallback(this), true);
                }
            }
