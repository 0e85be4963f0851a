package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

/**
 * @param <T> Type of object to work with
 */
public interface Transformer3<T> {

    /**
     * Implementations must return a ValidationResult and never null.
     */
    @NonNull
    ValidationResult transform(@NonNull T obj);
}
