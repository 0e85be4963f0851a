/*
 * Converts between the TimeValue model and the startup config's Delay message, copying the
 * millisecond count unchanged in both directions with no unit change.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufConverter;

/**
 * The startup config's delay section as a TimeValue of milliseconds.
 */
public class DelayConverter implements ProtobufConverter<TimeValue, ConfigProtos.Delay> {

    @Override
    public ConfigProtos.Delay fromModel(TimeValue value) {
        ConfigProtos.Delay delay = new ConfigProtos.Delay();
        delay.delayMillis = value.value;
        return delay;
    }

    @Override
    public TimeValue toModel(ConfigProtos.Delay value) {
        return new TimeValue(value.delayMillis);
    }
}
