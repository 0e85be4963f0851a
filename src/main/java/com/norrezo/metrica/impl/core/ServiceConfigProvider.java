package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.CounterConfiguration;

/**
 * A component of a reporter of the given type (the service's own reporters): a component as the
 * main one, but its switch is always on, since the client's switch turns off the client's
 * reporters only.
 */
public class ServiceConfigProvider extends ModuleComponentImpl implements AppListener {

    private final CounterConfiguration.ReporterType reporterType;

    public ServiceConfigProvider(Context context, KeyValuePair key, Context2.ModuleLoader settings,
                                 ReportConfig startupState, BaseFactory stateHolder,
                                 CounterConfiguration.ReporterType reporterType) {
        super(context, startupState, key, settings, enabled -> true, stateHolder);
        this.reporterType = reporterType;
    }

    @Override
    public CounterConfiguration.ReporterType getCounterConfiguration() {
        return reporterType;
    }
}
