package com.norrezo.metrica.impl.core;

/**
 * The reporter of the activated app's sessions (SessionManager.startActivitySession makes it).
 */
public class ActivityObserver extends ReporterConfigHolder {

    ActivityObserver(ConfigHolder config) {
        super(config);
    }
}
