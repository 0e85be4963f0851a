package com.norrezo.metrica.impl.core;

/**
 * The check each plugin error call runs first: the library must be activated, or the call throws
 * ValidationException (ActivationValidator).
 */
public class SessionCounter {

    private final ActivationValidator validator;

    public SessionCounter(ServiceFactory serviceFactory) {
        this.validator = new ActivationValidator(serviceFactory);
    }

    public void check(Object value) {
        ValidationResult result = validator.validate(value);
        if (!result.isValid()) {
            throw new com.norrezo.metrica.ValidationException(result.getMessage());
        }
    }
}
