package com.norrezo.metrica.impl.core;

import java.util.concurrent.TimeUnit;

/**
 * The defaults used where a startup answer gives none.
 */
public final class ConfigPresets {

    public static final class Preset<T> {
        public final T value;

        Preset(T value) {
            this.value = value;
        }
    }

    /**
     * The features of the slow (default) settings.
     */
    public static final Preset<StartupRequest.Features> slowSettings = new Preset<>(createSlowConfig());

    /**
     * The validity of a startup answer in the background, in seconds.
     */
    public static final Preset<Long> backgroundSettings = new Preset<>(TimeUnit.DAYS.toSeconds(1));

    private ConfigPresets() {
    }

    public static StartupRequest.Features createSlowConfig() {
        return new StartupRequest.Features();
    }

    /**
     * Like the slow settings, with a shorter poll interval.
     */
    public static StartupRequest.Features createFastConfig() {
        StartupRequest.Features features = new StartupRequest.Features();
        features.pollIntervalMs = features.pollIntervalMs / 2;
        return features;
    }
}
