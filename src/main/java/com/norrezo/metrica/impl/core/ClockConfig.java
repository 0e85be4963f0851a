package com.norrezo.metrica.impl.core;

/**
 * The clock settings of the startup config, made from a preset's features.
 */
public class ClockConfig {
    public final StartupRequest.Features features;

    public ClockConfig(StartupRequest.Features features) {
        this.features = features;
    }
}
