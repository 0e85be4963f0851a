package com.norrezo.metrica.impl.core;

/**
 * Checks one value; the result says whether it passed and, if not, why.
 */
public interface Validator<T> {
    ValidationResult validate(T value);
}
