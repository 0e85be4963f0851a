package com.norrezo.metrica.impl.core;

import java.util.Map;

/**
 * Resolves a whole map of values at once.
 */
public interface MapProvider<T, R> {
    Provider<Map<T, R>> get(Map<T, R> input);
}
