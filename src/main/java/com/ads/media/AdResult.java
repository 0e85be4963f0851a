package com.ads.media;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the ad host's answer into the ad to load: the first entry of its "ads" array. An answer
 * without an ad gives null.
 */
public final class AdResult {
    public AdRequestHandler parse(JSONObject response) {
        JSONArray ads = response.optJSONArray("ads");
        if (ads == null || ads.length() == 0) {
            return null;
        }
        JSONObject ad = ads.optJSONObject(0);
        return ad == null ? null : new AdRequestHandler(ad);
    }
}
