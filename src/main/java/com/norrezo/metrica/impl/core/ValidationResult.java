package com.norrezo.metrica.impl.core;

/**
 * The outcome of a validator: valid, or invalid with a description of what failed.
 */
public final class ValidationResult {

    private final Object validator;
    private final boolean valid;
    private final String description;

    private ValidationResult(Object validator, boolean valid, String description) {
        this.validator = validator;
        this.valid = valid;
        this.description = description;
    }

    public static ValidationResult success(Object validator) {
        return new ValidationResult(validator, true, "");
    }

    public static ValidationResult failure(Object validator, String description) {
        return new ValidationResult(validator, false, description);
    }

    public boolean isValid() {
        return valid;
    }

    public String getDescription() {
        return description;
    }

    /** The validator's name and the description, for an exception's message. */
    public String getMessage() {
        return validator.getClass().getSimpleName() + ": " + description;
    }
}
