package com.miterix.sdk.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes config objects as JSON.
 */
public class JsonHelper {
    /**
     * Something that writes itself as a JSON object.
     */
    public interface JsonSerializable {
        JSONObject toJson();
    }

    /**
     * Puts a value unless it is null; an enum is put by name, a serializable as its JSON.
     */
    public static void putJsonOpt(JSONObject json, String key, Object value) {
        if (json == null || key == null || value == null) {
            return;
        }
        try {
            if (value instanceof JsonSerializable) {
                json.put(key, ((JsonSerializable) value).toJson());
            } else if (value instanceof Enum) {
                json.put(key, value.toString());
            } else {
                json.put(key, value);
            }
        } catch (JSONException e) {
            IAlog.warning("could not put %s", key);
        }
    }
}
