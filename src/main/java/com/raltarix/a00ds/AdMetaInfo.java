package com.raltarix.a00ds;

import org.json.JSONObject;

/**
 * What the publisher learns of a loaded ad: its creative id and the ad's data.
 */
public final class AdMetaInfo {
    private final String creativeID;
    private final JSONObject bidInfo;

    public AdMetaInfo(String creativeID, JSONObject bidInfo) {
        this.creativeID = creativeID;
        this.bidInfo = bidInfo;
    }

    public String getCreativeID() {
        return creativeID;
    }

    public JSONObject getBidInfo() {
        return bidInfo;
    }
}
