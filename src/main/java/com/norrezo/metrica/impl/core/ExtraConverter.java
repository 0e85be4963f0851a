/*
 * Copies a ReferrerModel's type, identifier and screen name into a new Envelope.Extra for sending.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.Converter;

/**
 * A referrer to its message; unset parts stay unset, nothing is cut, so the count is 0. One-way.
 */
public class ExtraConverter implements Converter<ReferrerModel, ConvertedValue<Envelope.Extra, IntMetric>> {

    @Override
    public ConvertedValue<Envelope.Extra, IntMetric> fromModel(ReferrerModel referrer) {
        Envelope.Extra message = new Envelope.Extra();
        // Null parts are not copied, so the message keeps its own default for that field instead
        // of taking null.
        if (referrer.type != null) {
            message.type = referrer.type;
        }
        if (referrer.identifier != null) {
            message.identifier = referrer.identifier;
        }
        if (referrer.screenName != null) {
            message.screenName = referrer.screenName;
        }
        return new ConvertedValue<>(message, IntMetric.sumOf());
    }

    @Override
    public ReferrerModel toModel(ConvertedValue<Envelope.Extra, IntMetric> value) {
        // Reading a message back into a referrer is not supported and always throws.
        throw new UnsupportedOperationException();
    }
}
