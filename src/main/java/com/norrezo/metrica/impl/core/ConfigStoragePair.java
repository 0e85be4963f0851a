/*
 * Holds an ActivityListener together with a Storage; the public constructor builds that Storage
 * from the same listener.
 */
package com.norrezo.metrica.impl.core;

public class ConfigStoragePair {
    private final ActivityListener storage;
    private final Storage config;

    public ConfigStoragePair(final ActivityListener $storage) {
        this($storage, new Storage($storage));
    }

    ConfigStoragePair(final ActivityListener $storage, final Storage $config) {
        storage = $storage;
        config = $config;
    }

    public Storage getStorage() {
        return config;
    }

    /**
     * Returns the ActivityListener, which is kept in the field named storage.
     */
    public ActivityListener getConfig() {
        return storage;
    }
}
