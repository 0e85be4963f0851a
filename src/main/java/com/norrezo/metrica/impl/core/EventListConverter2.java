/*
 * One-way converter from a product e-commerce event to protobuf Envelopes. The event's details go
 * through CompositeConverter2, and the converted proto becomes the Envelope's metadata entry. The
 * event code is copied as eventId. toModel always throws.
 */
package com.norrezo.metrica.impl.core;

import java.util.Collections;
import java.util.List;

public class EventListConverter2
        implements ECommerceEventConverter<ECommerceProductEvent> {
    private final CompositeConverter2 mapper;

    public EventListConverter2() {
        this(new CompositeConverter2());
    }

    EventListConverter2(CompositeConverter2 orderInfoConverter) {
        this.mapper = orderInfoConverter;
    }

    @Override
    public List<ConvertedValue<Envelope, CountProvider>> fromModel(
            ECommerceProductEvent event) {
        Envelope outer = new Envelope();
        outer.metadata = new Envelope.Metadata();
        ConvertedValue<Envelope.CartItem, CountProvider> data = mapper.fromModel(event.details);
        outer.metadata.entry = data.proto;
        outer.eventId = event.code;
        // Always returns an immutable one-element list. Its count comes from IntMetric.sumOf
        // applied to the details conversion.
        return Collections.singletonList(new ConvertedValue<Envelope, CountProvider>(outer, IntMetric.sumOf(data)));
    }

    @Override
    public ECommerceProductEvent toModel(List<ConvertedValue<Envelope, CountProvider>> value) {
        throw new UnsupportedOperationException();
    }
}
