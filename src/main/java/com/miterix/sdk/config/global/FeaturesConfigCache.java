/*
 * Describes where and how the features config is fetched and cached: the URL comes from the
 * manager's server URL and app id, and the body is parsed through FeaturesConfig.parse.
 */
package com.miterix.sdk.config.global;

import com.miterix.sdk.config.IAConfigManager;
import com.torvotro.miterix.sdk.cache.ConfigSource;
import org.json.JSONObject;

/**
 * The features config of this app, fetched from the server setting.
 */
public class FeaturesConfigCache implements ConfigSource<FeaturesConfig> {
    @Override
    public FeaturesConfig parse(String content) throws Exception {
        return FeaturesConfig.parse(new JSONObject(content));
    }

    /**
     * Does nothing with a newly delivered value.
     */
    @Override
    public void update(FeaturesConfig value) {
    }

    @Override
    public String getUrl() {
        // Read at each call, so the URL follows whatever server URL and app id the manager holds
        // at that moment.
        return IAConfigManager.instance.serverUrl + "features/" + IAConfigManager.instance.appId;
    }

    @Override
    public String getName() {
        return "miterix_features";
    }

    @Override
    public String getPrefsKey() {
        return "miterix_features_tag";
    }

    @Override
    public boolean isCacheEnabled() {
        return true;
    }
}
