package com.norrezo.metrica.impl.core;

import java.util.Collection;

/**
 * Passes a stack trace that has at least one item; fails a null or empty one, without throwing.
 */
public class StackTraceChecker<T extends Collection<?>> implements Validator<T> {

    private final String name;

    public StackTraceChecker(String name) {
        this.name = name;
    }

    @Override
    public ValidationResult validate(T value) {
        return value == null || value.isEmpty() ? ValidationResult.failure(this, name + " is empty") : ValidationResult.success(this);
    }
}
