package com.hihonor.hianalytics.core;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** The payload of a timed event (a page or a measured event): its name, duration, type and parameters. */
final class TimedEventBuilder {
    private TimedEventBuilder() {
    }

    static JSONObject build(String eventName, long duration, LinkedHashMap<String, String> params, String dataType) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", eventName).put("duration", duration).put("dataType", dataType);
            if (params != null) {
                JSONObject p = new JSONObject();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    p.put(entry.getKey(), entry.getValue());
                }
                json.put("params", p);
            }
        } catch (JSONException ignored) {
        }
        return json;
    }
}
