package com.norrezo.metrica.core.api;

/**
 * Reads, saves and deletes one stored state.
 */
public interface ProtobufStateStorage<T> {

    T read();

    void save(T value);

    void delete();
}
