package com.norrezo.metrica.impl.core;

import java.util.Collections;
import java.util.List;

public class EventListConverter2
        implements ECommerceEventConverter<EventModel> {
    private final CompositeConverter2 mapper;

    public EventListConverter2() {
        this(new CompositeConverter2());
    }

    EventListConverter2(CompositeConverter2 orderInfoConverter) {
        this.mapper = orderInfoConverter;
    }

    /**
     * Always returns exactly one envelope. Its metric comes from IntMetric.sumOf over the entry
     * conversion result, so the entry's metric carries over to the envelope.
     */
    @Override
    public List<ConvertedValue<Envelope>> fromModel(
            EventModel event) {
        Envelope outer = new Envelope();
        outer.metadata = new Envelope.Metadata();
        ConvertedValue<Envelope.Entry> data = mapper.fromModel(event.source);
        outer.metadata.entry = data.value;
        outer.eventId = event.eventId;
        return Collections.singletonList(new ConvertedValue<Envelope>(outer, IntMetric.sumOf(data)));
    }

    /**
     * Only the model-to-proto direction is supported, so reading back always throws.
     */
    @Override
    public EventModel toModel(List<ConvertedValue<Envelope>> value) {
        throw new UnsupportedOperationException();
    }
}
