/*
 * Timer task that handleUnit schedules for 60 seconds. Unless the loader is already done, it sets
 * done and sends a type -1 failure through onLoadResult. That cancels the timer, reports a
 * resource failure and calls the error callback.
 */
package com.meldabex.msdk.mbbanner.common.loader;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.entity.CampaignEx;

import java.util.TimerTask;

final class LoadTimeoutTask extends TimerTask {
    final BannerLoader owner;
    final String placementId;
    final CampaignEx campaign;

    LoadTimeoutTask(BannerLoader owner, String placementId, CampaignEx campaign) {
        this.owner = owner;
        this.placementId = placementId;
        this.campaign = campaign;
    }

    /*
     * 处理超时
     */
    @Override
    public final void run() {
        if (!this.owner.done) {
            this.owner.done = true;
            String message = decrypt_string.decrypt(new int[]{43495});
            this.owner.onLoadResult(this.placementId, -1, message, false, this.campaign);
        }
    }
}
