/*
 * One-way converter from a StackTraceDump to an EventMessage. Scalar fields are copied, each stack
 * frame is wrapped in a ClientConfig, and ModelListConverter converts the resulting list.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufConverter;

import java.util.ArrayList;
import java.util.List;

public class StackTraceEventConverter implements ProtobufConverter<StackTraceDump, EventMessage> {

    private final ModelListConverter stackTraceConverter;

    public StackTraceEventConverter() {
        this(new ModelListConverter());
    }

    StackTraceEventConverter(ModelListConverter stackTraceConverter) {
        this.stackTraceConverter = stackTraceConverter;
    }

    @Override
    public EventMessage fromModel(StackTraceDump model) {
        final EventMessage proto = new EventMessage();
        // A null flags value is sent as -1.
        proto.flags = model.flags == null ? -1 : model.flags;
        proto.value = model.value;
        proto.code = model.code;
        proto.label = model.label;
        proto.timestamp = model.timestamp;
        final List<ClientConfig> elements = new ArrayList<>();
        // Requires a non-null stackTrace; frames keep their original order.
        for (StackTraceElement element : model.stackTrace) {
            elements.add(new ClientConfig(element));
        }
        proto.entries = stackTraceConverter.fromModel(elements);
        return proto;
    }

    @Override
    public StackTraceDump toModel(EventMessage proto) {
        // Reverse conversion is not supported and always throws.
        throw new UnsupportedOperationException();
    }
}
