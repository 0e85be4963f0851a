package com.hihonor.hianalytics.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The analytics SDK's private preference files, by name.
 */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static SharedPreferences getPreferences(String name) {
        return SystemUtils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(String name, String key, String defValue) {
        return getPreferences(name).getString(key, defValue);
    }

    public static void putString(String name, String key, String value) {
        getPreferences(name).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String name, String key, boolean defValue) {
        return getPreferences(name).getBoolean(key, defValue);
    }

    public static void putBoolean(String name, String key, boolean value) {
        getPreferences(name).edit().putBoolean(key, value).apply();
    }
}
