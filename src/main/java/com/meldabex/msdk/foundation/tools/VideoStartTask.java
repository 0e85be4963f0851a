/*
 * Fires every start-of-video tracking URL of one campaign through
 * CampaignClickHandler.handleTrackingUrl; TrackingReceiver queues it on the network pool for event
 * code 3008. A null campaign, tracking object or URL array ends the task early, and an exception
 * from any URL stops the rest and is only logged. Whatever happens, the campaign is then dropped
 * from the manager's list.
 */
package com.meldabex.msdk.foundation.tools;

import android.content.Context;

import com.common.decrypt_string;
import com.meldabex.msdk.click.CampaignClickHandler;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.NativeVideoTracking;

final class VideoStartTask implements Runnable {
    private final CampaignManager manager;
    private final Context context;
    private final CampaignEx campaign;

    VideoStartTask(CampaignManager manager, Context context, CampaignEx campaignEx) {
        this.manager = manager;
        this.context = context;
        this.campaign = campaignEx;
    }

    @Override
    public final void run() {
        String decrypt = decrypt_string.decrypt(new int[]{56161, 44, 40, 44, 44, 0, 15, 0, 6, 4, 19});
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

            String[] videoStartUrls = nativeVideoTracking.getVideoStartUrls();
            if (videoStartUrls == null) {
                return;
            }

            for (String str : videoStartUrls) {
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
        } finally {
            // the campaign is no longer tracked after this event
            if (this.manager.campaigns != null && this.manager.campaigns.contains(this.campaign)) {
                // This runs even after an early return, so a campaign with no start URLs is still
                // dropped. The null check covers a list set to null by release, and later
                // broadcasts for this package still match while it remains currentCampaign.
                this.manager.campaigns.remove(this.campaign);
            }
        }
    }

}
