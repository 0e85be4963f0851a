package com.norrezo.metrica.impl.core;

/**
 * Judges ValueHolder2's config: whether it may be published and whether its collector must stop.
 */
public interface ValueValidator<T> {
    boolean isValid(T value);

    boolean shouldStop(T value);
}
