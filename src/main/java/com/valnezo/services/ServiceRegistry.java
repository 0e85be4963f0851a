/*
 * Holds one eagerly built registry per class loader, whose single SettingsStore every caller of
 * getSettingsStore shares.
 */
package com.valnezo.services;

/**
 * The SDK's shared services.
 */
public class ServiceRegistry {
    private static final ServiceRegistry instance = new ServiceRegistry();
    private final SettingsStore settingsStore = new SettingsStore();

    public static ServiceRegistry getInstance() {
        return instance;
    }

    public SettingsStore getSettingsStore() {
        return settingsStore;
    }
}
