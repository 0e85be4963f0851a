package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

/**
 * Passes a non-empty string; fails null or "" with the checked field's name.
 */
public class StringChecker implements Transformer3<String> {

    private final String name;

    public StringChecker(String name) {
        this.name = name;
    }

    @Override
    public ValidationResult transform(String value) {
        return TextUtils.isEmpty(value) ? ValidationResult.failure(this, name + " is empty") : ValidationResult.success(this);
    }
}
