package com.meldabex.msdk.scheme.applet;

/**
 * Mini-program (applet) links of campaigns: this build has no applet service, so no campaign has
 * one and clicks take their other routes.
 */
public class AppletModelManager {
    public static com.meldabex.msdk.scheme.applet.AppletModelManager instance;

    public com.meldabex.msdk.scheme.applet.AppletsModel get(com.meldabex.msdk.foundation.entity.CampaignEx a0) {
        return null;
    }

    public static com.meldabex.msdk.scheme.applet.AppletModelManager getInstance() {
        if (instance == null) {
            instance = new AppletModelManager();
        }
        return instance;
    }
}
