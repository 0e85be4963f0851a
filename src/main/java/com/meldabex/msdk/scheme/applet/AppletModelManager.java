package com.meldabex.msdk.scheme.applet;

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
