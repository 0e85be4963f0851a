package com.norrezo.metrica.impl.core;

/**
 * Makes a session from a value: SessionProcessor begins a session over a time range.
 */
public interface Processor<T> {
    SessionProcess convertToUi(T value);
}
