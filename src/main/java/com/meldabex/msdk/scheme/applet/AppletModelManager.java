package com.meldabex.msdk.scheme.applet;

import com.meldabex.msdk.foundation.entity.CampaignEx;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The applet scheme state of each campaign, by campaign id and request id, for the life of the
 * process. This build has no applet service, so only a model a caller stored is found and clicks
 * take their other routes.
 */
public class AppletModelManager {
    public static com.meldabex.msdk.scheme.applet.AppletModelManager instance;
    private final Map<String, AppletsModel> models = new ConcurrentHashMap<>();

    private static String key(CampaignEx campaign) {
        return campaign.getId() + "_" + campaign.getRequestIdNotice();
    }

    /** The campaign's model, or null when none was stored for it. */
    public com.meldabex.msdk.scheme.applet.AppletsModel get(com.meldabex.msdk.foundation.entity.CampaignEx a0) {
        return a0 == null ? null : models.get(key(a0));
    }

    /** Stores the model as the campaign's, in place of any earlier one. */
    public void replace(AppletsModel model, CampaignEx campaign) {
        if (model != null && campaign != null) {
            models.put(key(campaign), model);
        }
    }

    public static com.meldabex.msdk.scheme.applet.AppletModelManager getInstance() {
        if (instance == null) {
            instance = new AppletModelManager();
        }
        return instance;
    }
}
