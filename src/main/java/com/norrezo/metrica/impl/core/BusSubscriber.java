package com.norrezo.metrica.impl.core;

/**
 * Receives the bus events of one class; an event it ignores is not delivered to it.
 */
public interface BusSubscriber<T extends BusEvent> {

    boolean shouldIgnore(T event);

    void onEvent(T event);
}
