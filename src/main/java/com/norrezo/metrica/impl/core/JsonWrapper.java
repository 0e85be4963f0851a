/*
 * Wraps any object in a new JSONObject under one fixed key returned by decrypt_string.decrypt.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import org.json.JSONObject;

public class JsonWrapper implements JsonSerializer {

    public JsonWrapper() {
    }

    @Override
    public JSONObject  toJson(Object obj) {
        JSONObject jsonobject = new JSONObject();

        String s = decrypt_string.decrypt(new int[]{28499, 48, 43, 39, 32});

        // If put throws, the failure is swallowed and the still-empty object is returned.
        try {
            jsonobject.put(s, obj);
        } catch (Throwable throwable) {
        }

        return jsonobject;
    }
}
