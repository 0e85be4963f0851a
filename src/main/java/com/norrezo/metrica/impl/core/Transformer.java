/*
 * Generic single-method contract that maps a T to a truncated T.
 */
package com.norrezo.metrica.impl.core;

public interface Transformer<T> {

    public T truncate(T obj);
}
