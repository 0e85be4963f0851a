package com.norrezo.metrica.impl.core;

/**
 * Receives each value a tracker accepts.
 */
interface ChainedConsumer<T> {
    void dispatch(T value);
}
