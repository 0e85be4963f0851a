package com.meldabex.msdk.foundation.tools;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON helpers.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** The array's items as text, in order; empty for null. */
    public static List<String> toStringList(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        }
        return list;
    }
}
