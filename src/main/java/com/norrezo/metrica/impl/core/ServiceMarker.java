package com.norrezo.metrica.impl.core;

/**
 * A service-side component that takes the events reported to it.
 */
public interface ServiceMarker {
    void reportEvent(Event event);
}
