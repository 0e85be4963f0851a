package com.norrezo.metrica.impl.core;

/**
 * A switch that is on until stopped.
 */
public interface StorageLogger {

    boolean isActive();

    void stop();
}
