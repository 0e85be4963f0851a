package com.norrezo.metrica.impl.core;

/**
 * The base of the client's reporters: the state of the reporter's activation.
 */
public class ReporterConfigHolder {

    final ConfigHolder config;

    ReporterConfigHolder(ConfigHolder config) {
        this.config = config;
    }
}
