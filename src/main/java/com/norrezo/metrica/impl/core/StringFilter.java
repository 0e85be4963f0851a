package com.norrezo.metrica.impl.core;

/**
 * Decides whether a string is let through.
 */
public interface StringFilter {

    boolean accepts(String value);
}
