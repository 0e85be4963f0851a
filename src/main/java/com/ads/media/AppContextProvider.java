package com.ads.media;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * What the SDK's start hands in: the application context, the account id (the app key) and the
 * config holder with the hosts the SDK talks to.
 */
public final class AppContextProvider {
    private static Context appContext;
    private static ConfigHolder configHolder;
    private static AdEventListener logger;

    /**
     * The SDK's start: keeps the context and settings (SdkInfo gets the app key and the storage
     * folder), makes the SDK's log, sets up the ad-quality controller and starts the config sync.
     */
    public static void init(Context context, String accountId, String storageDir, ConfigHolder holder) {
        appContext = context.getApplicationContext();
        configHolder = holder;
        SdkInfo.setAppKey(accountId);
        SdkInfo.setStorageDir(storageDir);
        if (logger == null) {
            logger = new ReportingBridge(appContext, 1.0, LogLevel.ERROR, false, true, 200, 60000L, false);
        }
        if (AdQualityTracker.controller == null) {
            AdQualityController controller = new AdQualityController(AdQualityTracker.config);
            AdQualityTracker.controller = controller;
            if (AdQualityTracker.config.getAdQuality().getEnabled()) {
                controller.start();
            }
        }
        ConfigStore.Companion.sync(appContext);
    }

    /** The SDK's log (a ReportingBridge). */
    public static AdEventListener getLogger() {
        return logger;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static ConfigHolder getConfigHolder() {
        return configHolder;
    }

    public static String getAccountId() {
        return SdkInfo.getAppKey();
    }

    /** Registers the callbacks with the application of context, when it has one. */
    public static void register(Context context, Application.ActivityLifecycleCallbacks callbacks) {
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(callbacks);
        } else if (context instanceof Activity) {
            ((Activity) context).getApplication().registerActivityLifecycleCallbacks(callbacks);
        }
    }
}
