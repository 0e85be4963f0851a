package com.norrezo.metrica.impl.core;

/**
 * The stored switch of the service's collection, as ComponentCoordinator reads and writes it (it
 * names it Settings2, the tree's value-status enum: a different thing). Kept in the service's
 * preferences under PrefsStorage's first boolean flag (getFlag/setFlag, unused elsewhere: PLAN
 * decision 10); off until a client turns it on.
 */
public class Settings3 {

    private final PrefsStorage storage;

    public Settings3(PrefsStorage storage) {
        this.storage = storage;
    }

    public boolean isEnabled() {
        return storage.getFlag(false);
    }

    public void setEnabled(boolean enabled) {
        storage.setFlag(enabled);
    }
}
