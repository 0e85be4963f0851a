package com.meldabex.msdk.foundation.tools;

import android.content.Context;

import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.EntryFields;
import com.meldabex.msdk.foundation.controller.SdkState;

import org.json.JSONObject;

/**
 * The SDK's switches and limits: the app's config as the server sent it decides, else the value
 * kept in its preferences (PrefStore); a missing value, or no context yet, gives the caller's
 * default. Scoped and section values are stored under "scope.key".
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

    private static JSONObject remote() {
        EntryFields config = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
        return config == null ? null : config.getRawJson();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        JSONObject remote = remote();
        if (remote != null && remote.has(key)) {
            Object value = remote.opt(key);
            return value instanceof Boolean ? (Boolean) value : remote.optInt(key, defaultValue ? 1 : 0) == 1;
        }
        return PrefStore.get(context(), key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        JSONObject remote = remote();
        if (remote != null && remote.has(key)) {
            return remote.optInt(key, defaultValue);
        }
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
