package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufStateStorage;

import java.util.List;

/**
 * Hands out StartupController's items: the latest stored ones (StartupStateUpdater), else the
 * storage's, kept until reset. While enabled it still waits for a first answer; its request's
 * listener (StartupListener2) resets it and ends the wait on each answer.
 */
class MonitoredGetter {
    private final ProtobufStateStorage<StartupState2> storage;
    private List<StartupItem> items;
    public boolean enabled = true;

    MonitoredGetter(ProtobufStateStorage<StartupState2> storage) {
        this.storage = storage;
    }

    synchronized List<StartupItem> get() {
        if (items == null) {
            items = StartupStateUpdater.latest();
            if (items == null) {
                items = storage.read().items;
            }
        }
        return items;
    }

    synchronized void reset() {
        items = null;
    }

    static class StartupListener2 implements StartupRequest2.StartupListener {
        final MonitoredGetter session;

        StartupListener2(MonitoredGetter session) {
            this.session = session;
        }
    }
}
