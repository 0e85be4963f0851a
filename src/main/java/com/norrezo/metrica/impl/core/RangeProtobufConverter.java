package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufConverter;

/**
 * Maps start to minGap and end to maxGap, so a round trip through both methods keeps
 * both bounds.
 */
public class RangeProtobufConverter implements ProtobufConverter<Range2, StartupRequest.SessionTimes> {
    @Override
    public StartupRequest.SessionTimes fromModel(Range2 value) {
        StartupRequest.SessionTimes sessionTimes = new StartupRequest.SessionTimes();
        sessionTimes.minGap = value.start;
        sessionTimes.maxGap = value.end;
        return sessionTimes;
    }

    @Override
    public Range2 toModel(StartupRequest.SessionTimes nano) {
        return new Range2(nano.minGap, nano.maxGap);
    }
}
