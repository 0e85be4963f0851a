package com.norrezo.metrica.impl.core;

import java.util.List;

/**
 * Keeps the location module's stored records within the settings' maxCount: trim drops the oldest
 * records beyond it. Without settings nothing is dropped.
 */
class CacheTrimmer {

    private final RecordStore store;

    private volatile ServiceSettings config;

    CacheTrimmer(RecordStore store, ServiceSettings config) {
        this.store = store;
        this.config = config;
    }

    public void setConfig(ServiceSettings config) {
        this.config = config;
    }

    public void trim() {
        final ServiceSettings settings = config;
        if (settings == null || settings.maxCount <= 0) {
            return;
        }
        int excess = store.size() - (int) Math.min(settings.maxCount, Integer.MAX_VALUE);
        if (excess > 0) {
            List<String> oldest = store.read(excess);
            store.remove(oldest);
        }
    }

    /** As LocationCore builds it: no settings until the module's come; clock and permissions are not kept. */
    CacheTrimmer(RecordStore store, com.norrezo.metrica.coreutils.services.TimeProvider clock, PermissionChecker permissions) {
        this(store, (ServiceSettings) null);
    }
}
