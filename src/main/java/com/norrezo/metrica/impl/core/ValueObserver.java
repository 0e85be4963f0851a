package com.norrezo.metrica.impl.core;

/**
 * Takes a new value (a collector's config, as LocationController hands it on).
 */
public interface ValueObserver<T> {
    void setValue(T value);
}
