/*
 * Builds the message form of an order's payload for the e-commerce envelope: the map goes through
 * a string-map converter into the payload message, which is returned together with a count
 * provider.
 */
package com.norrezo.metrica.impl.ob;

import com.norrezo.metrica.core.api.Converter;
import com.norrezo.metrica.impl.core.ConvertedValue;
import com.norrezo.metrica.impl.core.CountProvider;
import com.norrezo.metrica.impl.core.IntMetric;
import com.norrezo.metrica.impl.core.StringMapToBytesConverter;

import java.util.Map;

/**
 * An order's payload to its message, one pair per entry; nothing is cut, so the count is 0.
 * One-way.
 */
public class Aa implements Converter<Map<String, String>, ConvertedValue<ef.i_2, CountProvider>> {
    private final StringMapToBytesConverter pairs = new StringMapToBytesConverter();

    @Override
    public ConvertedValue<ef.i_2, CountProvider> fromModel(Map<String, String> payload) {
        ef.i_2 message = new ef.i_2();
        message.a = pairs.fromModel(payload);
        return new ConvertedValue<ef.i_2, CountProvider>(message, IntMetric.sumOf());
    }

    @Override
    public Map<String, String> toModel(ConvertedValue<ef.i_2, CountProvider> value) {
        // Reading a payload map back from its message is not supported, so every call to toModel
        // throws.
        throw new UnsupportedOperationException();
    }
}
