/*
 * One static method sends a "click" event for a campaign to ReportManager2, with the current time
 * as epoch milliseconds in the "time" parameter; the private constructor keeps the class from
 * being instantiated.
 */
package com.meldabex.msdk.video.module.report;

import android.content.Context;

import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.report.ReportManager2;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a click on a video ad's campaign, with the time it happened.
 */
public final class CampaignReporter {
    private CampaignReporter() {
    }

    public static void reportClick(Context context, CampaignEx campaign) {
        // A null context or campaign reports nothing; apart from this check, the context is not
        // used.
        if (context == null || campaign == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("time", String.valueOf(System.currentTimeMillis()));
        ReportManager2.getInstance().report("click", campaign, params);
    }
}
