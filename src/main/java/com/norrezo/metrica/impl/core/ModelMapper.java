package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufConverter;

/**
 * Converts one timed value: the wire time is the duration in milliseconds and the wire duration is
 * the attempt count.
 */
public class ModelMapper implements ProtobufConverter<TimedAttempt, StartupRequest.TimedValue> {

    @Override
    public TimedAttempt toModel(StartupRequest.TimedValue value) {
        return new TimedAttempt(value.time, value.duration);
    }

    /**
     * The quota section: how long a startup answer stays valid, in seconds.
     */
    public IntValue toModel(StartupRequest.Quota quota) {
        return new IntValue(quota.limit);
    }

    @Override
    public StartupRequest.TimedValue fromModel(TimedAttempt model) {
        StartupRequest.TimedValue value = new StartupRequest.TimedValue();
        value.time = model.durationMillis;
        value.duration = model.attempt;
        return value;
    }
}
