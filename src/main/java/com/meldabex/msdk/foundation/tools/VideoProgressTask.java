/*
 * Fires every progress tracking URL of one campaign through
 * CampaignClickHandler.handleTrackingUrl; TrackingReceiver queues it on the network pool for event
 * code 3001. A null campaign, tracking object or URL array ends the task with no work. An
 * exception from any URL stops the remaining ones and is only logged.
 */
package com.meldabex.msdk.foundation.tools;

import android.content.Context;

import com.common.decrypt_string;
import com.meldabex.msdk.click.CampaignClickHandler;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.NativeVideoTracking;

final class VideoProgressTask implements Runnable {
    private final CampaignManager manager;
    private final Context context;
    private final CampaignEx campaign;

    VideoProgressTask(CampaignManager manager, Context context, CampaignEx campaignEx) {
        this.manager = manager;
        this.context = context;
        this.campaign = campaignEx;
    }

    @Override
    public final void run() {
        String decrypt = decrypt_string.decrypt(new int[]{22876, 17, 21, 17, 17, 61, 50, 61, 59, 57, 46});
        NativeVideoTracking nativeVideoTracking = null;
        try {
            if (this.campaign == null) {
                return;
            }

            CampaignEx campaignEx2 = this.campaign;
            nativeVideoTracking = campaignEx2.getNativeVideoTracking();
            if (nativeVideoTracking == null) {
                return;
            }

            String[] videoProgressUrls = nativeVideoTracking.getVideoProgressUrls();
            if (videoProgressUrls == null) {
                return;
            }

            for (String str : videoProgressUrls) {
                // Each URL is passed with the campaign's unit id and both flags false, one after
                // another in array order.
                CampaignClickHandler.handleTrackingUrl(this.context, this.campaign, this.campaign.getCampaignUnitId(), str, false, false);
            }

        } catch (Exception e2) {
            try {
                Logger2.debug(decrypt, e2.getMessage());
            } catch (Exception e3) {
                Logger2.debug(decrypt, e3.getMessage());
                return;
            }
        }
    }

}
