package com.hihonor.hianalytics.util;

import android.content.SharedPreferences;

/** The analytics SDK's switches, kept in its settings preference file. */
public final class ConfigStore {
    private final SharedPreferences preferences;

    ConfigStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
}
