/*
 * Builds an Envelope.ValueSet from a PairModel: the DecimalConverter converts the amount, the unit
 * is copied as is, and the message is paired with IntMetric.sumOf().
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.Converter;

/**
 * An amount with its unit to its message; nothing is cut, so the count is 0. One-way.
 */
public class SetConverter implements Converter<PairModel, ConvertedValue<Envelope.ValueSet, IntMetric>> {
    private final DecimalConverter decimalConverter;

    public SetConverter() {
        this(new DecimalConverter());
    }

    /**
     * Takes the DecimalConverter to use for amounts; the public constructor passes a new one.
     */
    SetConverter(DecimalConverter decimalConverter) {
        this.decimalConverter = decimalConverter;
    }

    @Override
    public ConvertedValue<Envelope.ValueSet, IntMetric> fromModel(PairModel value) {
        Envelope.ValueSet message = new Envelope.ValueSet();
        // A null amount or unit is skipped, so that field keeps whatever the new message starts
        // with.
        if (value.amount != null) {
            message.amount = decimalConverter.fromModel(value.amount);
        }
        if (value.unit != null) {
            message.unit = value.unit;
        }
        return new ConvertedValue<>(message, IntMetric.sumOf());
    }

    @Override
    public PairModel toModel(ConvertedValue<Envelope.ValueSet, IntMetric> value) {
        // Any call throws, so a ValueSet is never turned back into a PairModel.
        throw new UnsupportedOperationException();
    }
}
