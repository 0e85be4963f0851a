package com.meldabex.msdk.video.dynview.j;

import android.content.Context;

import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.video.dynview.DynViewConfig;

import java.util.List;

/**
 * The config of an end card for the given campaigns, laid out for the context's orientation and
 * screen size.
 */
public final class DynViewBuilder {
    public DynViewConfig build(Context context, List<CampaignEx> campaigns) {
        DynViewConfig config = new DynViewConfig();
        config.setContext(context);
        config.setCampaigns(campaigns);
        if (context != null) {
            config.setOrientation(context.getResources().getConfiguration().orientation);
            config.setWidth(context.getResources().getDisplayMetrics().widthPixels);
            config.setHeight(context.getResources().getDisplayMetrics().heightPixels);
        }
        return config;
    }
}
