/*
 * Single-method clock abstraction; getTime returns a long whose unit is left to implementations.
 */
package com.norrezo.metrica.impl.core;

public interface TimeSource {
    long getTime();
}
