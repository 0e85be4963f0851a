package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

/**
 * Maps giving source entity T to another R.
 *
 * @param <T> Source entity
 * @param <R> Destination entity
 */
public interface Mapper<T, R> {
    /**
     * Must return a non-null result for a non-null source.
     */
    @NonNull R map(@NonNull T src);
}
