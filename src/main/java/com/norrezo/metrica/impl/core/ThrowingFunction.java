/*
 * Declares a one-argument function whose apply method may throw any Throwable.
 */
package com.norrezo.metrica.impl.core;

public interface ThrowingFunction<T, R> {
    R apply(T t) throws Throwable;
}
