package com.raltarix.commons.core.configs;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * A config of one type for one account, as the config host sends it (the time it came, 0 for the
 * default one). Companion.a builds one from its JSON content.
 */
public abstract class Config {
    public static final Companion Companion = new Companion();
    public transient String type;
    public transient String accountId;
    public transient long lastUpdate;

    public String getType() {
        return type;
    }

    public String getAccountId$media_release() {
        return accountId;
    }

    public abstract boolean isValid();

    public static final class Companion {
        /** The config of type parsed from content (the defaults for null); null if it can't be read. */
        public Config a(String type, JSONObject content, String accountId, long lastUpdate) {
            Config config;
            try {
                config = content == null ? new AdConfig() : new Gson().fromJson(content.toString(), AdConfig.class);
            } catch (RuntimeException e) {
                return null;
            }
            if (config == null) {
                return null;
            }
            config.type = type;
            config.accountId = accountId;
            config.lastUpdate = lastUpdate;
            return config;
        }
    }
}
