/*
 * Converts between the startup limits message and IntervalConfig. The session, day, event and hour
 * limits map onto intervalA through intervalD in that order, in both directions.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufConverter;

public class ModelFactory implements ProtobufConverter<IntervalConfig, StartupRequest.Limits> {
    @Override
    public IntervalConfig toModel(StartupRequest.Limits object) {
        // The constructor arguments follow the same session, day, event, hour order that fromModel
        // uses for intervalA to intervalD.
        return new IntervalConfig(object.sessionLimit, object.dayLimit, object.eventLimit, object.hourLimit);
    }

    @Override
    public StartupRequest.Limits fromModel(IntervalConfig object) {
        StartupRequest.Limits message = new StartupRequest.Limits();
        message.sessionLimit = object.intervalA;
        message.dayLimit = object.intervalB;
        message.eventLimit = object.intervalC;
        message.hourLimit = object.intervalD;
        return message;
    }
}
