package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.coreutils.services.SystemTimeProvider;

/**
 * A session SessionProcessor has begun or read back: the component it belongs to, its stored
 * values, its info and the clock it is measured with. No file calls anything on it yet.
 */
public class SessionProcess {

    final MetricaCore core;
    final SessionKeyStore store;
    final ConfigOverrides info;
    final SystemTimeProvider timeProvider;

    public SessionProcess(MetricaCore core, SessionKeyStore store, ConfigOverrides info,
                          SystemTimeProvider timeProvider) {
        this.core = core;
        this.store = store;
        this.info = info;
        this.timeProvider = timeProvider;
    }
}
