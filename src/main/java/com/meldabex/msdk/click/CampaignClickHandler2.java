/*
 * Starts a click jump for a campaign through JumpLoader2. Before each load it records the click
 * URL and listener on this instance and clears the previous jumpResult. handleClick uses the
 * campaign's own click URL and fixed defaults. handleClickWithParams takes the URL, two flags and
 * a type from the caller, and it accepts a null campaign. In both paths a boolean is true only
 * when the campaign's click mode equals one of two decoded values. markFinished just clears
 * isActive.
 */
package com.meldabex.msdk.click;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.common.decrypt_string;
import com.meldabex.msdk.click.cache.ClickParams;
import com.meldabex.msdk.click.entity.JumpLoaderResult;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.loader.TaskDispatcher;

public final class CampaignClickHandler2 extends ClickStateTracker {
    private TaskDispatcher jumpReporter;
    private JumpLoader2 jumpLoader;
    private int clickCount = 0;
    private String clickUrl = null;
    JumpLoaderResult jumpResult = null;
    private ClickLoadListener listener = null;
    private boolean isActive = true;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    @SuppressWarnings("UnusedDeclaration")
    private int jumpType;

    @Override
    public final void markFinished() {
        this.isActive = false;
    }

    public CampaignClickHandler2(Context context) {
        this.jumpReporter = new TaskDispatcher(context);
        this.jumpLoader = new JumpLoader2(context);
    }

    public final void handleClick(String str, CampaignEx campaignEx, ClickLoadListener clickLoadListener) {
        // Copying the URL dereferences campaignEx, so a null campaign, or a null click URL, throws
        // here before anything is loaded.
        this.clickUrl = new String(campaignEx.getClickURL());
        this.listener = clickLoadListener;
        this.jumpResult = null;
        // equals is called on the decoded constant, so a null click mode gives false rather than
        // throwing.
        boolean z = decrypt_string.decrypt(new int[]{54951, 146}).equals(campaignEx.getClick_mode()) || decrypt_string.decrypt(new int[]{38654, 200}).equals(campaignEx.getClick_mode());
        // The fixed arguments true, false and ClickParams.DEFAULT stand in for the flags and type
        // that handleClickWithParams lets the caller choose.
        this.jumpLoader.load(campaignEx.getClickURL(), clickLoadListener, z, campaignEx.getId(), str, campaignEx, true, false, ClickParams.DEFAULT);
    }

    public final void handleClickWithParams(String str, CampaignEx campaignEx, ClickLoadListener clickLoadListener, String str2, boolean z, boolean z2, int i) {
        this.clickUrl = str2;
        this.listener = clickLoadListener;
        this.jumpResult = null;
        this.jumpType = i;
        String id;
        boolean z3 = false;
        if (campaignEx != null) {
            String click_mode = campaignEx.getClick_mode();
            // This check matches handleClick's: either of two decoded click modes sets the flag
            // passed to load.
            if (decrypt_string.decrypt(new int[]{39949, 56}).equals(click_mode) || decrypt_string.decrypt(new int[]{6063, 153}).equals(campaignEx.getClick_mode())) {
                z3 = true;
            }
            id = campaignEx.getId();
        } else {
            // With no campaign, the id falls back to a decoded placeholder, the click-mode flag
            // stays false, and load receives a null campaign.
            id = decrypt_string.decrypt(new int[]{63113});
        }
        this.jumpLoader.load(str2, clickLoadListener, z3, id, str, campaignEx, z, z2, i);
    }
}
