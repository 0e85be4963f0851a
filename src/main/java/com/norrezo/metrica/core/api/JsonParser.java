package com.norrezo.metrica.core.api;

import org.json.JSONObject;

/**
 * Parses a model from JSON; parseOrNull gives null where parse would fail.
 */
public interface JsonParser<T> {

    T parse(JSONObject json);

    T parseOrNull(JSONObject json);
}
