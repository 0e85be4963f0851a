/*
 * A session that always reports itself enabled and, when built, sets its new counter configuration
 * to the SERVICE reporter type.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.CounterConfiguration;

class DefaultSession extends MetricaSession {

    public DefaultSession(SessionStorage sessionManager) {

        super(sessionManager, new CounterConfiguration());

        getCounterConfiguration().a(CounterConfiguration.ReporterType.SERVICE);

    }

    @Override
    boolean isEnabled() {
        return true;
    }
}
