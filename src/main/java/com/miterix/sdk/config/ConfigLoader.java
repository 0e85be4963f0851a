package com.miterix.sdk.config;

import android.content.Context;

/**
 * Reads the loaded app config and the server addresses from the config manager.
 */
public class ConfigLoader {
    /**
     * The address the event batches are posted to, from the server setting.
     */
    public static String getEventsUrl() {
        return IAConfigManager.instance.serverUrl + "events";
    }

    public static Context getAppContext() {
        return IAConfigManager.instance.context;
    }

    /**
     * The ad unit of the loaded config with this id, or null.
     */
    public static AdUnitConfig findUnitConfig(String unitId) {
        IAConfigManager.ConfigResult config = IAConfigManager.instance.responseData;
        return config == null || unitId == null ? null : config.adUnits.get(unitId);
    }

    /**
     * The ad units of one spot in the loaded config, or null.
     */
    public static ItemList load(String spotId) {
        IAConfigManager.ConfigResult config = IAConfigManager.instance.responseData;
        return config == null || spotId == null ? null : config.itemLists.get(spotId);
    }
}
