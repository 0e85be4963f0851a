package com.norrezo.metrica.core.api;

import java.io.IOException;

/**
 * Turns a state into bytes and back; defaultValue is the state when nothing is stored.
 */
public interface StateSerializer<T> {

    byte[] toByteArray(T value);

    T toState(byte[] data) throws IOException;

    T defaultValue();
}
