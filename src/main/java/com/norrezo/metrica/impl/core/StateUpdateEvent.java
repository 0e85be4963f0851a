package com.norrezo.metrica.impl.core;

/**
 * The startup state of one storage key has changed.
 */
public class StateUpdateEvent implements BusEvent {

    public final String key;
    public final ReportConfig state;

    public StateUpdateEvent(String key, ReportConfig state) {
        this.key = key;
        this.state = state;
    }
}
