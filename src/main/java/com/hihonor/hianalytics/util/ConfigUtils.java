package com.hihonor.hianalytics.util;

import java.util.regex.Pattern;

/** The SDK's settings store, report type names, and the rule for event names. */
public final class ConfigUtils {
    private static final Pattern EVENT_NAME = Pattern.compile("[a-zA-Z0-9_$.\\-]{1,256}");

    private ConfigUtils() {
    }

    public static ConfigStore getStore() {
        return new ConfigStore(PrefsHelper.getPreferences("hianalytics_settings"));
    }

    /** The name a report type is stored under. */
    public static String getTypeString(int type) {
        return "type" + type;
    }

    public static boolean isEventNameValid(String name) {
        return name != null && EVENT_NAME.matcher(name).matches();
    }
}
