/*
 * Lazily creates one shared controller that exposes an app id, a context and a current context
 * through getters.
 */
package com.meldabex.msdk.foundation.controller;

public class SdkController {
    private String appId;
    private android.content.Context context;
    private android.content.Context currentContext;
    public static com.meldabex.msdk.foundation.controller.SdkController instance;

    public String getAppId() {
        return appId;
    }

    public android.content.Context getContext() {
        return context;
    }

    public android.content.Context getCurrentContext() {
        return currentContext;
    }

    public static com.meldabex.msdk.foundation.controller.SdkController getInstance() {
        // The instance field is public, so this returns whatever was last assigned there and
        // creates a controller only while it is null.
        if (instance == null) {
            instance = new SdkController();
        }
        return instance;
    }
}
