package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufStateStorage;

import java.util.List;

/**
 * Run by StartupRequest2 after a fetch stored new items (not after a confirmation): the items as
 * stored become the process's latest, which MonitoredGetter hands out before reading the storage.
 */
class StartupStateUpdater {
    private static volatile List<StartupItem> latest;

    private final ProtobufStateStorage<StartupState2> storage;

    StartupStateUpdater(ProtobufStateStorage<StartupState2> storage) {
        this.storage = storage;
    }

    void update() {
        latest = storage.read().items;
    }

    static List<StartupItem> latest() {
        return latest;
    }
}
