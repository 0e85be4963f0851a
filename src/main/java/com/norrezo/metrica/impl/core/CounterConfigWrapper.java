package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.CounterConfiguration;

/**
 * The reporter type a component's stored reports belong to.
 */
public class CounterConfigWrapper {
    private final CounterConfiguration.ReporterType type;

    public CounterConfigWrapper(CounterConfiguration.ReporterType type) {
        this.type = type;
    }
}
