package com.norrezo.metrica.impl.core;

/**
 * Makes one value out of two.
 */
public interface Converter2<A, B, R> {
    R convert(A first, B second);
}
