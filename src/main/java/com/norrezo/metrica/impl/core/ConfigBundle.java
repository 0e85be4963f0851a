package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.CounterConfiguration;

/**
 * The two settings objects each report carries to the service: the session's startup params and
 * the reporter's counter configuration.
 */
public class ConfigBundle {

    private final SessionStorage startupParams;
    private final CounterConfiguration counterConfiguration;

    public ConfigBundle(SessionStorage startupParams, CounterConfiguration counterConfiguration) {
        this.startupParams = startupParams;
        this.counterConfiguration = counterConfiguration;
    }

    public SessionStorage getStartupParams() {
        return startupParams;
    }

    public CounterConfiguration getCounterConfiguration() {
        return counterConfiguration;
    }

    /**
     * Reports queued after this carry the identity.
     */
    public void setIdentity(IdentityInfo identity) {
        startupParams.setIdentity(identity);
    }
}
