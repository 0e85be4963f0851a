/*
 * Contract for putting one string value into a JSON object under a given key.
 */
package com.norrezo.metrica.impl.core;

import org.json.JSONObject;

public interface JsonValueWriter {
    void putValue(JSONObject json, Object key, String value);
}
