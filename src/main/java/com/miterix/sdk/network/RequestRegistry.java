/*
 * Keeps RequestTimeoutWatcher entries by string key in a thread-safe ConcurrentHashMap.
 */
package com.miterix.sdk.network;

import java.util.concurrent.ConcurrentHashMap;

public class RequestRegistry {

    public ConcurrentHashMap<String, RequestTimeoutWatcher> entries;

    public RequestRegistry() {
        entries = new ConcurrentHashMap<>();
    }
    
}
