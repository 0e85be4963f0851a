package com.torvotro.miterix.sdk.cache;

import com.miterix.sdk.config.IAConfigManager;
import com.miterix.sdk.config.RemoteConfig;
import org.json.JSONObject;

/**
 * The SDK settings document (strings and sections), fetched from the server setting.
 */
public class RemoteConfigCache implements ConfigSource<RemoteConfig> {
    @Override
    public RemoteConfig parse(String content) throws Exception {
        return RemoteConfig.parse(new JSONObject(content));
    }

    @Override
    public void update(RemoteConfig value) {
    }

    @Override
    public String getUrl() {
        return IAConfigManager.instance.serverUrl + "settings";
    }

    @Override
    public String getName() {
        return "miterix_settings";
    }

    @Override
    public String getPrefsKey() {
        return "miterix_settings_tag";
    }

    @Override
    public boolean isCacheEnabled() {
        return true;
    }
}
