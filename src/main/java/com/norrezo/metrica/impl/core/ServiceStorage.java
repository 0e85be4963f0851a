package com.norrezo.metrica.impl.core;

/**
 * The service's storage of report numbers, shared by its components; it is also the lock the
 * components hold while they compare and write their numbers.
 */
public class ServiceStorage {

    /**
     * A component's number, carried on from the state its preferences keep.
     */
    public SequenceSource createSessionTracker(KeyValuePair config, EventLogger logger, PreferenceStore store) {
        synchronized (this) {
            return new SequenceSource(store.getServiceState());
        }
    }
}
