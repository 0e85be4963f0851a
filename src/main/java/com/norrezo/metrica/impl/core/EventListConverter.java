package com.norrezo.metrica.impl.core;

import java.util.Collections;
import java.util.List;

/**
 * Wraps one e-commerce event into exactly one Envelope. It also sums the metrics reported by the
 * two sub-converters.
 */
public class EventListConverter implements ECommerceEventConverter<ECommerceEventWrapper> {
    private final AttributesToProtobufConverter attributeConverter;
    private final HeaderToProtobufConverter headerConverter;

    public EventListConverter() {
        this(new AttributesToProtobufConverter(), new HeaderToProtobufConverter());
    }

    /**
     * Package-private so the sub-converters can be replaced.
     */
    EventListConverter(AttributesToProtobufConverter attributeConverter, HeaderToProtobufConverter headerConverter) {
        this.attributeConverter = attributeConverter;
        this.headerConverter = headerConverter;
    }

    @Override
    public List<ConvertedValue<Envelope, IntMetric>> fromModel(ECommerceEventWrapper model) {
        Envelope protobuf = new Envelope();
        // The envelope type is fixed at 3 for every output of this converter.
        protobuf.type = 3;
        protobuf.body = new Envelope.Body();
        ConvertedValue<Envelope.EnvelopeLocation, IntMetric> locationResult = this.attributeConverter.fromModel(model.attributes);
        protobuf.body.location = locationResult.result;
        // Stays null when the model has no header, and body.header is then left unset.
        ConvertedValue<Envelope.Header, IntMetric> headerResult = null;
        if (model.header != null) {
            headerResult = this.headerConverter.fromModel(model.header);
            protobuf.body.header = headerResult.result;
        }
        // Always a single-element list. The metric combines the location result and the header
        // result, which may be null.
        return Collections.singletonList(new ConvertedValue<>(protobuf, IntMetric.sumOf((ConvertedValue<?, IntMetric>) locationResult, (ConvertedValue<?, IntMetric>) headerResult)));
    }

    @Override
    public ECommerceEventWrapper toModel(List<ConvertedValue<Envelope, IntMetric>> nano) {
        // Conversion is one-way; this method always throws.
        throw new UnsupportedOperationException();
    }
}
