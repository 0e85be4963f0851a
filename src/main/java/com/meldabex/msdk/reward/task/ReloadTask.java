/*
 * Runnable that reloads the parent CampaignReloadHandler's campaign through
 * RewardCampaignLoader.loadWithNewView, with the campaign's CMPT entry URL and its resolved path,
 * reporting through a ReloadCallback. It keeps no list of its own and passes the parent's
 * campaignList, read when run() executes.
 */
package com.meldabex.msdk.reward.task;

import com.meldabex.msdk.reward.adapter.RewardCampaignLoader;
import com.meldabex.msdk.videocommon.download.VideoResourceDownloader;

final class ReloadTask implements Runnable {
        final CampaignReloadHandler parent;
        final String unitKey;
        final String userKey;
    final String sourceKey;

        ReloadTask(CampaignReloadHandler handler, String unitKey, String userKey, String sourceKey) {

        this.parent = handler;
            this.unitKey = unitKey;
            this.userKey = userKey;
            this.sourceKey = sourceKey;
        }
        
        
        @Override
        public final void run() {
            RewardCampaignLoader.getInstance().loadWithNewView(this.parent.controller.reportAd, this.parent.controller.handler, this.parent.controller.adJustAd, this.parent.controller.isIV, this.unitKey, this.parent.campaign.getRequestIdNotice(), this.userKey, this.sourceKey, this.parent.campaign.getCMPTEntryUrl(), this.parent.controller.listenerSize, this.parent.campaign, this.parent.campaignList, VideoResourceDownloader.getInstance().resolveUrl(this.parent.campaign.getCMPTEntryUrl()), this.sourceKey, this.parent.controller.videoConfig, new ReloadCallback(this), true);
        }
}
