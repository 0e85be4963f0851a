package com.norrezo.metrica.impl.core;

/**
 * Where accepted install referrer candidates go.
 */
public interface AppInfoRegistry {

    /**
     * Told of each accepted candidate.
     */
    interface Listener {
        void onAppInfo(AppInfo appInfo);
    }
}
