/*
 * Declares a keyed cache: store, read, remove, list the keys, and evict everything.
 */
package com.meldabex.msdk.foundation.same.a;

/**
 * A keyed cache with eviction.
 */
public interface Cache2 {
    void evictAll();

    Object get(Object key);

    java.util.Collection<String> getKeys();

    boolean put(Object key, Object value);

    void remove(Object key);
}
