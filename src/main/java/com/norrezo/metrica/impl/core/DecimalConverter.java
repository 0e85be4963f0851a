/*
 * Converts BigDecimal values into Envelope.Entry messages in one direction only; converting back
 * is not supported.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

import com.norrezo.metrica.core.api.ProtobufConverter;

import java.math.BigDecimal;

import kotlin.Pair;

public class DecimalConverter implements ProtobufConverter<BigDecimal, Envelope.Entry> {

    @NonNull
    @Override
    public BigDecimal toModel(@NonNull Envelope.Entry nano) {
        // Always throws, so callers may only convert from the model side.
        throw new UnsupportedOperationException();
    }

    @NonNull
    @Override
    public Envelope.Entry fromModel(@NonNull BigDecimal value) {
        // DecimalUtils.split yields a long and an int. They pass through a CountedTimestamp and
        // are read back into the entry's mantissa and exponent fields.
        Pair<Long, Integer> componentPair = DecimalUtils.split(value);
        CountedTimestamp componentNumber =
                new CountedTimestamp(componentPair.getFirst(), componentPair.getSecond());

        Envelope.Entry obj = new Envelope.Entry();
        obj.mantissa = componentNumber.getTimestamp();
        obj.exponent = componentNumber.getCount();
        return obj;
    }
}
