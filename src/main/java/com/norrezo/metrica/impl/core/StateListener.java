package com.norrezo.metrica.impl.core;

/**
 * Hears the service settings each time the state manager resolves new ones.
 */
public interface StateListener {
    void onStateChanged(ServiceSettings settings);
}
