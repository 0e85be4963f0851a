package com.norrezo.metrica.impl.core;

/**
 * Turns an event into the form the store keeps.
 */
public interface Transformer2 {
    Event convert(Event event);
}
