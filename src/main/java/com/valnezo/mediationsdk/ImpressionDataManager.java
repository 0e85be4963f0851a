/*
 * Process-wide registry that pairs a set of impression data listeners with a cache of supported ad
 * formats per placement name. Listener changes lock on the manager, while the cache relies on
 * ConcurrentHashMap; DeviceInfoCollector merges this cache into its mediation data.
 */
package com.valnezo.mediationsdk;

import com.valnezo.mediationsdk.impressionData.ImpressionDataListener;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ImpressionDataManager {

    private static ImpressionDataManager instance = null;
    private final HashSet<ImpressionDataListener> impressionListeners = new HashSet<ImpressionDataListener>();
    private ConcurrentHashMap<String, List<String>> cache = new ConcurrentHashMap<String, List<String>>();

    ImpressionDataManager() {

    }

    public static ImpressionDataManager getInstance() {
        synchronized (ImpressionDataManager.class) {
            if (instance == null) {
                instance = new ImpressionDataManager();
            }
        }

        return instance;
    }

    /**
     * Returns the same set instance that the add, remove and clear methods change.
     */
    public HashSet<ImpressionDataListener> getListeners() {
        return this.impressionListeners;
    }

    public void addListener(ImpressionDataListener listener) {
        synchronized (this) {
            this.impressionListeners.add(listener);
        }
    }

    /**
     * A later call for the same placement replaces its list; ConcurrentHashMap throws
     * NullPointerException for a null name or list.
     */
    public void addToCache(String placementName, List<String> supportedAdFormats) {
        cache.put(placementName, supportedAdFormats);
    }

    public void removeListener(ImpressionDataListener listener) {
        synchronized (this) {
            this.impressionListeners.remove(listener);
        }
    }

    public ConcurrentHashMap<String, List<String>> getCache() {
        return cache;
    }

    public void clearListeners() {
        synchronized (this) {
            this.impressionListeners.clear();
        }
    }
}
