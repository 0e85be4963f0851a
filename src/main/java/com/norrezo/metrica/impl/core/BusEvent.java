package com.norrezo.metrica.impl.core;

/**
 * An event on the EventBus; subscribers are matched by its exact class.
 */
public interface BusEvent {
}
