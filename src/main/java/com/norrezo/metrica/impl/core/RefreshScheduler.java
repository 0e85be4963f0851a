package com.norrezo.metrica.impl.core;

/**
 * Told by ValueHolder2 each time a config is published.
 */
public interface RefreshScheduler {
    void refresh();
}
