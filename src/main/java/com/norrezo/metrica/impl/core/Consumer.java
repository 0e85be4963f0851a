/*
 * Generic callback that receives one value of type T per call.
 */
package com.norrezo.metrica.impl.core;

public interface Consumer<T> {

    void consume(T data);
}
