package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

/**
 * Double attribute; apply writes the current value into the holder of the given result state.
 */
public class DoubleAttribute extends BaseAttribute<Double> {

    public DoubleAttribute(@NonNull final String name,
            final double defaultValue,
            @NonNull final Validator<String> validator,
            @NonNull final BaseStateProcessor valueProcessor) {
        super(1, name, defaultValue, validator, valueProcessor);
    }

    @Override
    protected void apply(@NonNull final AttributeProto.ResultState identifiers) {
        identifiers.holder.value = getValue();
    }
}
