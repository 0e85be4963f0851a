/*
 * Fires every end-of-video tracking URL of one campaign through
 * CampaignClickHandler.handleTrackingUrl; TrackingReceiver queues it on the network pool for event
 * code 3002. A null campaign, tracking object or URL array ends the task with no work. An
 * exception from any URL stops the remaining ones and is only logged.
 */
package com.meldabex.msdk.foundation.tools;

import android.content.Context;

import com.common.decrypt_string;
import com.meldabex.msdk.click.CampaignClickHandler;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.NativeVideoTracking;

final class VideoEndTask implements Runnable {
    private final CampaignManager manager;
    private final Context context;
    private final CampaignEx campaign;

    VideoEndTask(CampaignManager manager, Context context, CampaignEx campaignEx) {
        this.manager = manager;
        this.context = context;
        this.campaign = campaignEx;
    }

    @Override
    public final void run() {
        String decrypt = decrypt_string.decrypt(new int[]{14865, 92, 88, 92, 92, 112, 127, 112, 118, 116, 99});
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

            String[] videoEndUrls = nativeVideoTracking.getVideoEndUrls();
            if (videoEndUrls == null) {
                return;
            }

            for (String str : videoEndUrls) {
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
