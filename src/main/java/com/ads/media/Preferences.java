/*
 * Wraps one SharedPreferences file with typed reads and writes; each put opens its own editor for
 * a single key, and each get returns the given default when the key is absent.
 */
package com.ads.media;

import android.content.SharedPreferences;

/**
 * One named preference file of the SDK; writes are applied in the background.
 */
public final class Preferences {
    public final SharedPreferences prefs;

    public Preferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }
}
