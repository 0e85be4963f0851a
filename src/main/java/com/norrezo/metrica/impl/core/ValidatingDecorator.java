/*
 * Wraps a Transformer3 so that only valid results pass through. An invalid result becomes a
 * ValidationException carrying the result's message. validate simply calls transform, so it too
 * throws instead of returning an invalid result.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.ValidationException;

public class ValidatingDecorator<T> implements Transformer3<T>, Validator<T> {

    private final Transformer3<T> delegate;

    public ValidatingDecorator(Transformer3<T> delegate) {
        this.delegate = delegate;
    }

    @Override // com.norrezo.metrica.impl.core.Transformer3
    public ValidationResult transform(T t) {
        ValidationResult result = this.delegate.transform(t);
        if (result.isValid()) {
            return result;
        }
        throw new ValidationException(result.getMessage());
    }

    @Override
    public ValidationResult validate(T t) {
        return transform(t);
    }
}
