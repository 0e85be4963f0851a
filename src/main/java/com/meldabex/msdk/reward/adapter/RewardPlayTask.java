/*
 * Runnable that resolves a campaign's reward template URL to a path through
 * VideoResourceDownloader and passes both, with the web view, campaign list, unit id, settings and
 * request id, to RewardCampaignLoader.loadTemplateWebView. Every input except the owner's loaded
 * field is captured at construction; loaded is read only when run() executes, so it reflects the
 * owner's state at that moment.
 */
package com.meldabex.msdk.reward.adapter;

import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.meldabex.msdk.videocommon.download.VideoResourceDownloader;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Resolves a campaign's template URL and starts playback through RewardCampaignLoader.loadTemplateWebView.
 */
final class RewardPlayTask implements Runnable {

        final RewardCampaignLoader owner;
        final boolean isM3;
        final WindVaneWebView webView;
        final CampaignEx campaign;
        final CopyOnWriteArrayList campaignList;
        final String unitId;
        /**
         * Despite its name this holds VideoConfig2 settings, forwarded unchanged to
         * loadTemplateWebView.
         */
        final com.meldabex.msdk.videocommon.config.VideoConfig2 listener;
        final String requestId;


        RewardPlayTask(RewardCampaignLoader rewardCampaignLoader, boolean isM3, WindVaneWebView windVaneWebView, CampaignEx campaignEx, CopyOnWriteArrayList campaignExes, String unitId, com.meldabex.msdk.videocommon.config.VideoConfig2 setting, String requestId) {
            this.owner = rewardCampaignLoader;
            this.isM3 = isM3;
            this.webView = windVaneWebView;
            this.campaign = campaignEx;
            this.campaignList = campaignExes;
            this.unitId = unitId;
            this.listener = setting;
            this.requestId = requestId;
        }


        @Override
        public final void run() {
            // Campaign and its reward template mode are dereferenced without checks, so a null in
            // either makes run() throw.
            String tempUrl = campaign.getRewardTemplateMode().getTemplateUrl();
                String path = VideoResourceDownloader.getInstance().resolveUrl(tempUrl);
                // Both the raw template URL and the resolved path are passed, so the loader gets
                // the original address alongside what the downloader maps it to.
                RewardCampaignLoader.loadTemplateWebView(owner,
                    isM3,
                    webView,
                    tempUrl, // template url
                    0,
                    campaign,
                    campaignList,
                    path,
                    unitId,
                    listener,
                    requestId,
                    owner.loaded
                );
        }
    }
