package com.norrezo.metrica.impl.core;

/**
 * What the client filters (AbstractFilter) act on: the clients' registry of a component.
 */
public interface FilterSource {
    /** The client's startup data request (null when the event carried none). */
    void updateRequestBundle(RequestBundle requestBundle);
}
