package com.norrezo.metrica.impl.core;

/**
 * Decides whether a name, such as a permission, may be used.
 */
public interface StringFilter {
    boolean accepts(String str);
}
