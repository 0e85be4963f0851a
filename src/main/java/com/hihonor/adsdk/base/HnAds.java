package com.hihonor.adsdk.base;

import android.content.Context;

/**
 * The ad SDK's running instance: the application context and the app's settings, handed in by
 * SdkInit.
 */
public final class HnAds {
    private static final HnAds INSTANCE = new HnAds();

    private Context context;

    private AdConfig cfg = new AdConfig(null);

    private HnAds() {
    }

    public static HnAds get() {
        return INSTANCE;
    }

    public void init(Context context, AdConfig cfg) {
        this.context = context;
        this.cfg = cfg;
    }

    public Context getContext() {
        return context;
    }

    public AdConfig getCfg() {
        return cfg;
    }

    /** The app's settings for the SDK. */
    public static final class AdConfig {
        private final String appId;

        public AdConfig(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }
    }
}
