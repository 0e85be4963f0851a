/*
 * Generic interface whose single method returns a value of type T.
 */
package com.norrezo.metrica.impl.core;

public interface ValueProvider<T> {
    T provide();
}
