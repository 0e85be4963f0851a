/*
 * Converts a duration in milliseconds to and from the Lifetime message, which keeps it in
 * durationMillis.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufConverter;

/**
 * The lifetime section as its duration in milliseconds.
 */
public class LifetimeConverter implements ProtobufConverter<Long, StartupRequest.Lifetime> {

    @Override
    public StartupRequest.Lifetime fromModel(Long value) {
        StartupRequest.Lifetime lifetime = new StartupRequest.Lifetime();
        lifetime.durationMillis = value;
        return lifetime;
    }

    @Override
    public Long toModel(StartupRequest.Lifetime value) {
        // Returns the stored duration as it is, with no unit conversion.
        return value.durationMillis;
    }
}
