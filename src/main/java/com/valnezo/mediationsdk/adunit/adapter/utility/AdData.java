package com.valnezo.mediationsdk.adunit.adapter.utility;

import java.util.Collections;
import java.util.Map;

/**
 * The data of one ad request: the bidding server's data for the ad and the request's values.
 */
public class AdData {
    private final String serverData;
    private final Map<String, Object> data;

    public AdData(String serverData, Map<String, Object> data) {
        this.serverData = serverData;
        this.data = data == null ? Collections.<String, Object>emptyMap() : data;
    }

    public String getServerData() {
        return serverData;
    }

    /**
     * The value as an Integer, or null when it is missing or not a whole number.
     */
    public Integer getInt(String key) {
        Object value = data.get(key);
        return value instanceof Integer ? (Integer) value : null;
    }
}
