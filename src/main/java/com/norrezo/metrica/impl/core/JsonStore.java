/*
 * Collects string pairs in a LimitedStringMap, leaving the StringMapPutter to decide how each pair
 * is stored, and renders them as JSON.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class JsonStore {

    private LimitedStringMap data = new LimitedStringMap();
    private StringMapPutter sink;

    JsonStore(StringMapPutter sink) {
        this.sink = sink;
    }

    @Nullable
    String toJsonString() {
        // An empty map gives null rather than an empty JSON object.
        return data.isEmpty() ? null : new JSONObject(data).toString();
    }

    void put(String key, String value) {
        sink.put(data, key, value);
    }
}
