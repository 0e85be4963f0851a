package com.hihonor.hianalytics.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** A string map as a JSON object. */
public final class MapUtils {
    private MapUtils() {
    }

    /** Null for a null map; with skipEmpty, entries with an empty key or value are left out. */
    public static JSONObject toJson(Map<String, String> map, boolean skipEmpty) {
        if (map == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (skipEmpty && (entry.getKey() == null || entry.getKey().isEmpty() || entry.getValue() == null || entry.getValue().isEmpty())) {
                continue;
            }
            try {
                json.put(entry.getKey(), entry.getValue());
            } catch (JSONException ignored) {
            }
        }
        return json;
    }
}
