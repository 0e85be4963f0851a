package com.hihonor.hianalytics.core;

import com.hihonor.hianalytics.util.PrefsHelper;

/**
 * The analytics id and its flags, kept in the SDK's id preference file; putValue and getString
 * reach any preference file by name.
 */
public final class IdStorage {
    private static final String PREFS = "hianalytics_id";

    private IdStorage() {
    }

    public static boolean isInitialized() {
        return PrefsHelper.getBoolean(PREFS, "initialized", false);
    }

    public static void setInitialized(boolean value) {
        PrefsHelper.putBoolean(PREFS, "initialized", value);
    }

    public static void setEnabledFlag(boolean value) {
        PrefsHelper.putBoolean(PREFS, "enabled", value);
    }

    public static void setOverrideFlag(boolean value) {
        PrefsHelper.putBoolean(PREFS, "override", value);
    }

    public static String getStoredId() {
        return PrefsHelper.getString(PREFS, "id", "");
    }

    public static void setStoredId(String id) {
        PrefsHelper.putString(PREFS, "id", id);
    }

    public static void setSaveTime(long time) {
        PrefsHelper.putString(PREFS, "saved", String.valueOf(time));
    }

    /** The flag says the value is shared by the app's processes; these files always are. */
    public static void putValue(String prefsName, boolean shared, String key, String value) {
        PrefsHelper.putString(prefsName, key, value);
    }

    public static String getString(String prefsName, boolean shared, String key, String defValue) {
        return PrefsHelper.getString(prefsName, key, defValue);
    }
}
