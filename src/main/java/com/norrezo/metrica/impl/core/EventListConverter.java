/*
 * Turns an ECommerceEventModel into exactly one Envelope of type 3. The model's ranges pass
 * through the attribute converter to fill the body location, and eventInfo, when present, passes
 * through the header converter to fill the body header. The envelope is returned together with
 * IntMetric.sumOf over both sub-results. The reverse direction is not supported.
 */
package com.norrezo.metrica.impl.core;

import java.util.Collections;
import java.util.List;

public class EventListConverter implements ECommerceEventConverter<ECommerceEventModel> {
    private final AttributesToProtobufConverter attributeConverter;
    private final ExtraConverter headerConverter;

    public EventListConverter() {
        this(new AttributesToProtobufConverter(), new ExtraConverter());
    }

    /**
     * Package-private so other converter instances can be supplied in place of the defaults that
     * the public constructor creates.
     */
    EventListConverter(AttributesToProtobufConverter attributeConverter, ExtraConverter headerConverter) {
        this.attributeConverter = attributeConverter;
        this.headerConverter = headerConverter;
    }

    @Override
    public List<ConvertedValue<Envelope, CountProvider>> fromModel(ECommerceEventModel model) {
        Envelope protobuf = new Envelope();
        protobuf.type = 3;
        protobuf.body = new Envelope.Body();
        ConvertedValue<Envelope.EnvelopeLocation, IntMetric> locationResult = this.attributeConverter.fromModel(model.ranges);
        protobuf.body.location = locationResult.proto;
        // Stays null when eventInfo is null, so the header is left unset and the null is what goes
        // into sumOf.
        ConvertedValue<Envelope.Extra, IntMetric> headerResult = null;
        if (model.eventInfo != null) {
            headerResult = this.headerConverter.fromModel(model.eventInfo);
            protobuf.body.header = headerResult.proto;
        }
        return Collections.singletonList(new ConvertedValue<>(protobuf, IntMetric.sumOf((ConvertedValue<?, IntMetric>) locationResult, (ConvertedValue<?, IntMetric>) headerResult)));
    }

    @Override
    public ECommerceEventModel toModel(List<ConvertedValue<Envelope, CountProvider>> nano) {
        // There is no reverse mapping, so any call to toModel throws.
        throw new UnsupportedOperationException();
    }
}
