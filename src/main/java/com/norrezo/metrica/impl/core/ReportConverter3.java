/*
 * Converts between TripleHolder and StartupRequest.TimedValueSet by mapping each of three slots
 * through ModelMapper. first maps to start, second to end and third to fallback, in both
 * directions. A null slot stays null either way, so the mapper never receives null.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufConverter;

public class ReportConverter3
        implements ProtobufConverter<TripleHolder, StartupRequest.TimedValueSet> {
    private final ModelMapper converter;

    public ReportConverter3() {
        this(new ModelMapper());
    }

    ReportConverter3(ModelMapper converter) {
        this.converter = converter;
    }

    private TimedAttempt toModelItem(StartupRequest.TimedValue item) {
        // Null-safe wrapper so that a missing proto slot yields a null model slot.
        return item == null ? null : this.converter.toModel(item);
    }

    private StartupRequest.TimedValue toProto(TimedAttempt item) {
        // Same null guard in the proto direction.
        return item == null ? null : this.converter.fromModel(item);
    }

    @Override
    public TripleHolder toModel(StartupRequest.TimedValueSet proto) {
        return new TripleHolder(
                toModelItem(proto.start),
                toModelItem(proto.end),
                toModelItem(proto.fallback));
    }

    @Override
    public StartupRequest.TimedValueSet fromModel(TripleHolder model) {
        StartupRequest.TimedValueSet outer = new StartupRequest.TimedValueSet();
        outer.start = toProto(model.first);
        outer.end = toProto(model.second);
        outer.fallback = toProto(model.third);
        return outer;
    }
}
