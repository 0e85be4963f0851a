package com.norrezo.metrica.impl.core;

/**
 * Says whether a collected item may be tried now, and whether its collection is on at all.
 */
public interface AttemptPolicy<T> {

    boolean shouldAttempt(T item);

    boolean isEnabled(T item);
}
