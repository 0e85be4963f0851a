/*
 * Lazily created, process-wide key-value store over one JSONObject; every read and write
 * synchronizes on the instance.
 */
package com.valnezo.mediationsdk.sdk;

import java.util.Map;

import org.json.JSONObject;

public class SessionDataStore {

    private static SessionDataStore instance;
    public static final String USER_ID_KEY = "userId";
    private JSONObject data;

    public static SessionDataStore getInstance() {
        synchronized (SessionDataStore.class) {
            if (instance == null) {
                instance = new SessionDataStore();
            }
            return instance;
        }
    }

    private SessionDataStore() {
        this.data = new JSONObject();
    }

    public String getString(String key) {
        String value;
        synchronized (this) {
            value = this.data.optString(key);
        }
        return value;
    }

    public void putValue(String key, Object value) {
        synchronized (this) {
            try {
                // Exceptions from put are swallowed, leaving the key unchanged; org.json removes
                // the key when the value is null.
                this.data.put(key, value);
            } catch (Exception e) {
            }
        }
    }

    public void putAll(Map<String, Object> data) {
        // Holding the lock for the whole loop keeps a batch from interleaving with other writers;
        // putValue re-enters the same lock.
        synchronized (this) {
            if (data != null) {
                for (String key : data.keySet()) {
                    putValue(key, data.get(key));
                }
            }
        }
    }

    public JSONObject getData() {
        JSONObject result;
        synchronized (this) {
            // The live object is returned, so any later use of it runs outside this lock.
            result = this.data;
        }
        return result;
    }
}
