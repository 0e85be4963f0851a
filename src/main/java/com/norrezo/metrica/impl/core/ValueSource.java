package com.norrezo.metrica.impl.core;

/**
 * A collector that ValueHolder2 drives with its current config: it takes a valid config, starts
 * after each update and stops when the config says so.
 */
public interface ValueSource<T> {
    /** Takes the config; false when it does not. */
    boolean process(T value);

    void start();

    void stop();
}
