/*
 * Maps a key to a Provider of the same element type.
 */
package com.norrezo.metrica.impl.core;

public interface KeyedProvider<E> {
    Provider<E> get(E key);
}
