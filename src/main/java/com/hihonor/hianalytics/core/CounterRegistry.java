/*
 * Keeps one CacheEntry per counter name in a process-wide singleton and forwards record, add,
 * reset and start calls to it. Every public operation goes through getOrCreateCounter, so a name
 * that is not yet known creates its counter on first use, and counters are never removed. Map
 * access is guarded by the registry's own monitor. The calls on the returned CacheEntry run
 * outside that lock.
 */
package com.hihonor.hianalytics.core;

import com.common.decrypt_string;

import java.util.HashMap;
import java.util.Map;

/**
 * 计数器管理
 */
public final class CounterRegistry {
    private volatile Map<String, CacheEntry> counters;
    private static CounterRegistry instance = null;

    private CounterRegistry() {
        this.counters = new HashMap<>();
    }

    /**
     * The unsynchronized first check skips the lock once the instance exists. createInstance
     * checks again under the class lock, so concurrent first callers end up with one instance.
     */
    public static CounterRegistry getInstance() {
        if (null == instance) {
            createInstance();
        }
        return instance;
    }

    private synchronized static void createInstance() {
        if (instance == null) {
            instance = new CounterRegistry();
        }
    }

    public void recordValue(String name, long value) {
        CacheEntry cacheEntry = getOrCreateCounter(name);
        if (null != cacheEntry) {
            cacheEntry.record(value);
        }
    }

    /**
     * Check and insert run under one lock, so two threads asking for the same new name get the
     * same entry. A HashMap get right after put returns that entry, so the result is never null
     * and the callers' null checks always pass.
     */
    private CacheEntry getOrCreateCounter(String name) {
        synchronized (this) {
            if (!this.counters.containsKey(name)) {
                CacheEntry entry = new CacheEntry();
                this.counters.put(name, entry);
            }
            return this.counters.get(name);
        }
    }

    public void addValue(String name, long value) {
        CacheEntry cacheEntry = getOrCreateCounter(name);
        if (null != cacheEntry) {
            cacheEntry.add(value);
        }
    }

    public void resetCounter(String name) {
        CacheEntry cacheEntry = getOrCreateCounter(name);
        if (null != cacheEntry) {
            cacheEntry.reset();
        }
    }

    /**
     * Returns the entry after start(sn), so the caller holds the same object for later calls on
     * that counter.
     */
    public CacheEntry startMeasure(String counterName, long sn) {
        Logger2.debug(decrypt_string.decrypt(new int[]{42035, 96, 86, 64, 64, 90, 92, 93, 123, 82, 93, 87, 95, 86, 65}), decrypt_string.decrypt(new int[]{51785, 59, 44, 47, 59, 44, 58, 33, 26, 44, 58, 58, 32, 38, 39, 105, 61, 40, 46, 116}) + counterName + decrypt_string.decrypt(new int[]{50826, 166, 254, 227, 231, 239, 249, 254, 235, 231, 250, 183}) + sn);
        CacheEntry cacheEntry = getOrCreateCounter(counterName);
        if (cacheEntry != null) {
            cacheEntry.start(sn);
        }
        return cacheEntry;
    }

}
