package com.norrezo.metrica.impl.core;

/**
 * Puts a pair into a size-limited map, cutting it as its limits say.
 */
public interface StringMapPutter {
    void put(LimitedStringMap map, String key, String value);
}
