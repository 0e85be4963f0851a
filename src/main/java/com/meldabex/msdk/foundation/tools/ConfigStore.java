package com.meldabex.msdk.foundation.tools;

import android.content.Context;

import com.meldabex.msdk.foundation.controller.SdkState;

/**
 * The SDK's switches and limits, kept in its preferences (PrefStore); a missing value, or no
 * context yet, gives the caller's default. Scoped and section values are stored under
 * "scope.key".
 */
public class ConfigStore {
    private static ConfigStore instance;

    public static synchronized ConfigStore getInstance() {
        if (instance == null) {
            instance = new ConfigStore();
        }
        return instance;
    }

    private static Context context() {
        return SdkState.getInstance().getContext();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return PrefStore.get(context(), key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return PrefStore.get(context(), key, defaultValue);
    }

    public int getScopedInt(String scope, String key, int defaultValue) {
        return getInt(scope + "." + key, defaultValue);
    }

    public int getSectionInt(String section, String key, int defaultValue) {
        return getInt(section + "." + key, defaultValue);
    }

    public int readInt(String section, String key, int defaultValue) {
        return getInt(section + "." + key, defaultValue);
    }
}
