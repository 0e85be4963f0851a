package com.norrezo.metrica.impl.core;

/**
 * A value as a limiter left it, with the count of what the limiter cut.
 */
public class FieldLimitResult<T> {
    public final T value;
    public final CountProvider counts;

    public FieldLimitResult(T value, CountProvider counts) {
        this.value = value;
        this.counts = counts;
    }
}
