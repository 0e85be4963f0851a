package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.CounterConfiguration;

/**
 * Picks how the service makes the reporter of a report's sender: the app's main reporter gets the
 * component of its package and key (SessionFactory); every other reporter the component of its
 * key (RequestFactory).
 */
public class ReporterFactory4 {

    private final ModuleFactory mainFactory = new SessionFactory();
    private final ModuleFactory reporterFactory = new RequestFactory();

    public ModuleFactory forConfig(ConfigInfo config) {
        return config.getKind() == CounterConfiguration.ReporterType.DEFAULT ? mainFactory : reporterFactory;
    }
}
