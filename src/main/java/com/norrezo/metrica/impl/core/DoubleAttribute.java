package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

/**
 * Double attribute; onResult writes the current value into the holder of the given result state.
 */
public class DoubleAttribute extends ValueRequest<Double> {

    public DoubleAttribute(@NonNull final String name,
            final double defaultValue,
            @NonNull final Validator<String> validator,
            @NonNull final BaseStateProcessor valueProcessor) {
        super(1, name, defaultValue, validator, valueProcessor);
    }

    @Override
    protected void onResult(@NonNull final StateDispatcher.ResultState identifiers) {
        identifiers.holder.value = getValue();
    }
}
