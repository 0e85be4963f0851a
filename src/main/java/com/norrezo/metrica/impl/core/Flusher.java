/*
 * Single-method interface whose flush takes no arguments and returns nothing.
 */
package com.norrezo.metrica.impl.core;

public interface Flusher {

    void flush();
}
