package com.meldabex.msdk.foundation.same;

import android.text.TextUtils;

import com.meldabex.msdk.foundation.entity.CampaignEx;

/**
 * The reports' view of a campaign's reward template: the template type it plays under the key,
 * -1 when it has none.
 */
public class EventQueue {
    public static int getTemplateType(CampaignEx campaign, String templateKey) {
        if (campaign == null || campaign.getRewardTemplateMode() == null || TextUtils.isEmpty(templateKey)) {
            return -1;
        }
        return campaign.getRewardTemplateMode().getTemplateType();
    }
}
