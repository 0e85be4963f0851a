package com.norrezo.metrica.impl.core;

/**
 * A reporting component that takes events handed to it.
 */
public interface ModuleComponent {
    void handleEvent(Event event);
}
