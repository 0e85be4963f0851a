package com.norrezo.metrica.impl.core;

/**
 * A resolved value with the level its resolver gave it.
 */
public class Provider<T> {

    public enum Level {
        LOW,
        MEDIUM,
        HIGH
    }

    public final Level level;
    public final T value;

    public Provider(Level level, T value) {
        this.level = level;
        this.value = value;
    }
}
