/*
 * Holds cache entries in a concurrent map for the life of this object. Nothing is written to
 * storage, so a new instance starts empty.
 */
package com.meldabex.msdk.cache2.net.toolbox;

import com.meldabex.msdk.net.core.Cache2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The report queue's cache: entries in memory only.
 */
public class ItemsCache implements Cache2 {
    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    @Override
    public Entry get(String key) {
        // ConcurrentHashMap rejects null keys, so a null key is answered with null here instead of
        // throwing.
        return key == null ? null : entries.get(key);
    }

    @Override
    public void put(String key, Entry entry) {
        entries.put(key, entry);
    }

    @Override
    public void invalidate(String key, boolean fullExpire) {
        Entry entry = entries.get(key);
        if (entry != null) {
            // Expiry edits the stored Entry object in place, so every holder of that same entry
            // sees the zeroed times.
            entry.softTtl = 0;
            if (fullExpire) {
                entry.ttl = 0;
            }
        }
    }

    @Override
    public void clear() {
        entries.clear();
    }
}
