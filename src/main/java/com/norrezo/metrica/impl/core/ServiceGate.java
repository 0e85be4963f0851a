/*
 * Exposes a DataStorage's enabled state as activity: isActive reads that state and stop disables
 * the storage.
 */
package com.norrezo.metrica.impl.core;

public final class ServiceGate implements StorageLogger {

    private final DataStorage storage;

    public ServiceGate(DataStorage dataStorage) {
        storage = dataStorage;
    }

    @Override
    public boolean isActive() {
        return storage.isEnabled();
    }

    @Override
    public void stop() {
        storage.disable();
    }
}
