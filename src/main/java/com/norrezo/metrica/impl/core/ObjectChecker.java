package com.norrezo.metrica.impl.core;

/**
 * Passes any non-null value; fails null with the checked field's name.
 */
public class ObjectChecker<T> implements Transformer3<T> {

    private final String name;

    public ObjectChecker(String name) {
        this.name = name;
    }

    @Override
    public ValidationResult transform(T value) {
        return value == null ? ValidationResult.failure(this, name + " is null") : ValidationResult.success(this);
    }
}
