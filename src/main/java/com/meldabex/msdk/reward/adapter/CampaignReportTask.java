/*
 * Builds an AdCampaign report record from a CampaignEx plus the position, URLs and request id
 * given at construction, then either sends it at once through ReportManager2 or stores it in
 * DownloadStore for later reporting. Which path runs depends on a boolean read from ConfigStore
 * that defaults to true. The constructor only captures values; all work happens in run(), on
 * whatever thread executes the task.
 */
package com.meldabex.msdk.reward.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.DownloadStore;
import com.meldabex.msdk.foundation.entity.AdCampaign;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.report.ReportManager2;
import com.meldabex.msdk.foundation.tools.ConfigStore;
import com.meldabex.msdk.foundation.tools.DeviceInfo;
import com.meldabex.msdk.foundation.tools.Logger2;

final class CampaignReportTask implements Runnable {
    final RewardCampaignLoader owner;
    final CampaignEx campaign;
    final Context context;
    final int position;
    final String sourceUrl;
    final String clickUrl;
    final String requestId;
    final String iconUrl;

    CampaignReportTask(RewardCampaignLoader rewardCampaignLoader, CampaignEx campaign, Context context, int position, String sourceUrl, String clickUrl, String requestId, String iconUrl) {
        this.owner = rewardCampaignLoader;
        this.campaign = campaign;
        this.context = context;
        this.position = position;
        this.sourceUrl = sourceUrl;
        this.clickUrl = clickUrl;
        this.requestId = requestId;
        this.iconUrl = iconUrl;
    }

    @Override
    public final void run() {
        // Both campaign and context must be non-null; otherwise run() returns without building or
        // reporting anything.
        if (this.campaign != null && this.context != null) {
            try {
                AdCampaign adCampaign = new AdCampaign();
                adCampaign.setAdUnitId(decrypt_string.decrypt(new int[]{
                    1475, 241, 243, 243, 243, 243, 247, 246
                }));
                
                if (context != null) {
                    // Network type is read through the application context, not the context passed
                    // in.
                    int networkType = DeviceInfo.updateNetworkType(context.getApplicationContext());
                    adCampaign.setNetworkType(networkType);
                }
                
                adCampaign.setPosition(position);
                if (this.campaign != null) {
                    // Ids from the campaign fill the bid, scene, tracking and user fields of the
                    // report record.
                    adCampaign.setBidId(this.campaign.getId());
                    adCampaign.setSceneId(this.campaign.getRequestId());
                    adCampaign.setTrackingTag(this.campaign.getCurrentLRid());
                    adCampaign.setUserId(this.campaign.getRequestIdNotice());
                }

                adCampaign.setSourceUrl(sourceUrl);
                adCampaign.setClickUrl(clickUrl);
                adCampaign.setRequestId(requestId);
                // The icon URL is set only when non-empty, so a null or empty value leaves that
                // field of the record unset.
                if (!TextUtils.isEmpty(this.iconUrl)) {
                    adCampaign.setIconUrl(iconUrl);
                }
                // When ConfigStore holds no value for this key the default true applies, so direct
                // reporting is the default path.
                boolean isSwichOpen = ConfigStore.getInstance().getBoolean(decrypt_string.decrypt(new int[]{
                    49977, 75, 102, 85, 102, 91, 102, 84, 102, 77, 102, 75, 102, 80
                }), true);
                if (isSwichOpen) {
                    // The direct path sets retry count 1 and copies video settings from the
                    // campaign via applyVideoSettings before ReportManager2 sends the record.
                    adCampaign.setRetryCount(1);
                    // 直接上报
                    RewardCampaignLoader.applyVideoSettings(adCampaign, this.campaign);
                    ReportManager2.getInstance().report(adCampaign, this.campaign);
                } else {// 插入数据库，走上报机制
                    // The database helper is taken from SdkState's global context, not from this
                    // task's context.
                    DownloadStore downloadStore = DownloadStore.getInstance(AdDatabaseHelper.getInstance(SdkState.getInstance().getContext()));
                    downloadStore.insert(adCampaign);
                }
            } catch (Exception e) {
                if (MBridgeConstans.DEBUG) {
                    Logger2.d(decrypt_string.decrypt(new int[]{
                        48372, 166, 145, 131, 149, 134, 144, 183, 149, 153, 132, 149, 157, 147, 154, 135, 166, 145, 135, 155, 129, 134, 151, 145, 185, 149, 154, 149, 147, 145, 134
                    }), e.getLocalizedMessage());
                }
            }
        }
    }
}
