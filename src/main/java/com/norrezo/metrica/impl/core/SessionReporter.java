package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.InternalConfig;

/**
 * A reporter for an activation config's API key that is not the app's main reporter
 * (SessionManager.createReporter): it reports under that key with the config's dispatch period.
 */
class SessionReporter extends ReporterConfigHolder {

    SessionReporter(Context context, SessionStorage storage, InternalConfig config, ReportDispatcher dispatcher) {
        super(context, dispatcher, new MetricaSession(storage, new CounterConfiguration(config), config.userProfileID),
                new ConfigHolder(context));
        setDispatchPeriod(config.dispatchPeriodSeconds);
    }
}
