/*
 * Puts a value under the given key into the first object of a named array inside a JSON object; if
 * any step throws, the JSON is left unchanged.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import org.json.JSONObject;

public class JsonValuePutter implements JsonValueWriter {

    @Override
    public void putValue(JSONObject jsonObject, Object value, String jsonPath) {
        String arrayName = decrypt_string.decrypt(new int[]{37198,61,61,38});
        try {
            jsonObject.getJSONArray(arrayName).getJSONObject(0).put(jsonPath, value);
        } catch (Throwable e) {}
    }
}
