package com.hihonor.hianalytics.core;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.hianalytics.util.SystemUtils;

/**
 * The analytics SDK's settings, given by the app's start: the report addresses (processor
 * names), the default channel and batch limit, and how long an idle database stays open.
 */
public final class AppInfo {
    static final String SDK_VERSION = "1.0.0";
    private static volatile String[] processorNames = new String[0];
    private static volatile String defaultChannel = "";
    private static volatile int defaultLimit = 500;
    private static volatile long dbCloseDelay = 60000L;

    private AppInfo() {
    }

    public static void setProcessorNames(String... urls) {
        processorNames = urls.clone();
    }

    public static String[] getProcessorNames() {
        return processorNames.clone();
    }

    public static void setDefaultChannel(String channel) {
        defaultChannel = channel == null ? "" : channel;
    }

    public static String getDefaultChannel() {
        return defaultChannel;
    }

    public static int getDefaultLimit() {
        return defaultLimit;
    }

    public static long getDbCloseDelay() {
        return dbCloseDelay;
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static String getPackageName() {
        Context context = SystemUtils.getContext();
        return context == null ? "" : context.getPackageName();
    }

    /** The stored device id, when ids may be used. */
    public static String getCachedId(boolean enabled) {
        return enabled ? IdStorage.getStoredId() : "";
    }

    /** The device id as reports carry it: "" for none. */
    public static String toDeviceId(String deviceId) {
        return deviceId == null ? "" : deviceId;
    }

    /** An app's events are filed under its id, or under this package without one. */
    public static String getAction(String appId) {
        return TextUtils.isEmpty(appId) ? getPackageName() : appId;
    }

    public static String getForApp(String appId) {
        return getAction(appId);
    }

    public static String getContent() {
        return getPackageName();
    }

    public static String getCurrent() {
        return SystemUtils.getProcessName();
    }
}
