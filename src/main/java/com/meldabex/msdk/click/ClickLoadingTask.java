/*
 * Runnable that CampaignClickHandler posts to the main looper once a click's background resolution
 * ends, to take down the loading UI. It sends a close broadcast only when the handler showed its
 * own loading page. It also calls onDismissLoading on the handler's listener whenever one is set.
 * Both steps are skipped while loadingDisabled is set or the loading-page flag is off.
 */
package com.meldabex.msdk.click;

import android.content.Intent;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.out.Campaign;

final class ClickLoadingTask implements Runnable {
    /**
     * The boolean records whether the default loading page was chosen for this click, so the close
     * broadcast is sent only in that case.
     */
    public ClickLoadingTask(final CampaignClickHandler handler, final boolean b, final Campaign campaign) {
        this.pageShown = b;
        this.campaign = campaign;
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (this.pageShown && !CampaignClickHandler.loadingDisabled && MBridgeConstans.NATIVE_SHOW_LOADINGPAGER) {
            try {
                final Intent intent = new Intent();
                intent.setAction(decrypt_string.decrypt(new int[]{14970, 63, 2, 19, 14, 59, 10, 10}));
                this.handler.context.sendBroadcast(intent);
            }
            catch (Exception exp) {
                Logger2.error(decrypt_string.decrypt(new int[]{48337, 156, 147, 163, 184, 181, 182, 180, 241, 130, 149, 154, 241, 156}), decrypt_string.decrypt(new int[]{4879, 74, 119, 108, 106, 127, 123, 102, 96, 97}), exp);
            }
        }
        // The listener is read when the task runs, not when it was posted. Clearing it beforehand
        // suppresses the callback, and it is notified even when the loading page was not shown.
        if (this.handler.trackingListener != null && !CampaignClickHandler.loadingDisabled && MBridgeConstans.NATIVE_SHOW_LOADINGPAGER) {
            this.handler.trackingListener.onDismissLoading(this.campaign);
        }
    }

    private final CampaignClickHandler handler;
    private final boolean pageShown;
    private final Campaign campaign;
}
