/*
 * Process-wide cache of JsonAdInfo objects keyed by string, created lazily through a holder-class
 * singleton. getOrCreate returns the stored entry for a key, or builds one from the supplied
 * campaigns and keeps it.
 */
package com.meldabex.msdk.foundation.controller;

import java.util.HashMap;

import org.json.JSONArray;

public final class ObjectRegistry {
    private HashMap<String, com.meldabex.msdk.foundation.tracking.JsonAdInfo> entries = new HashMap<>();

    private ObjectRegistry() {
    }

    static final class SingletonHolder {
        /**
         * Created the first time getInstance touches the holder class.
         */
        static ObjectRegistry instance = new ObjectRegistry();
    }

    public static ObjectRegistry getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The campaigns array is used only the first time a key is seen. Later calls return the
     * original entry whatever array they pass.
     */
    public final com.meldabex.msdk.foundation.tracking.JsonAdInfo getOrCreate(String key, JSONArray campaigns) {
        if (entries == null) {
            entries = new HashMap<>();
        }
        if (entries.containsKey(key)) {
            return entries.get(key);
        }
        if (entries == null) {
            entries = new HashMap<>();
        }
        // Create and store the entry for this key if it is not present yet
        com.meldabex.msdk.foundation.tracking.JsonAdInfo info;
        if (entries.containsKey(key)) {
            info = entries.get(key);
        } else {
            info = new com.meldabex.msdk.foundation.tracking.JsonAdInfo(key, campaigns);
            entries.put(key, info);
        }
        return info;
    }
}
