/*
 * Builds a ReporterConfigHolder from a ReporterConfig through a chain of three constructors. The
 * first creates a ConfigHolder from the context; the second builds the MetricaSession from the
 * storage, a CounterConfiguration of the config and the config's user profile ID, and supplies the
 * default helper objects; the third creates the reporter and forwards everything to the
 * superclass.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.ReporterConfig;

class MainReporter extends ReporterConfigHolder {

    MainReporter(Context context, SessionStorage sessionStorage, ReporterConfig config, ReportDispatcher reportDispatcher) {
        this(
                context, sessionStorage, config, reportDispatcher,
                new ConfigHolder(context)
        );
    }

    /**
     * Exists so that one ConfigHolder instance goes both to the superclass and into the
     * PluginErrorConverter; creating it twice inline would give them separate holders.
     */
    private MainReporter(Context context, SessionStorage sessionStorage, ReporterConfig config,
                         ReportDispatcher reportDispatcher, ConfigHolder configHolder) {
        this(
                context,
                reportDispatcher,
                config,
                new MetricaSession(sessionStorage, new CounterConfiguration(config), config.userProfileID),
                configHolder,
                ServiceLocator3.getInstance().getMarker(),
                new ReporterProvider(),
                new NameValuePair(null, null),
                new ProtoStrategy(),
                new ProtoConverterB(),
                new DataConverter(),
                new DataSerializer(),
                new PluginErrorConverter(configHolder)
        );
    }

    /**
     * Of the config, only apiKey is read here, to create the reporter on the dispatcher's report
     * queue with a fixed false flag.
     */
    MainReporter(Context context, ReportDispatcher reportDispatcher,
                 ReporterConfig config, MetricaSession metricaSession, ConfigHolder configHolder,
                 Marker marker, ReporterProvider reporterProvider, NameValuePair nameValuePair,
                 ProtoStrategy eventFlushStrategy, ProtoConverterB protoConverterB,
                 DataConverter dataConverter, DataSerializer dataSerializer,
                 PluginErrorConverter pluginErrorConverter) {
        super(context, reportDispatcher, metricaSession, configHolder,
                marker, reporterProvider.create(reportDispatcher.getReportQueue(), config.apiKey, false),
                nameValuePair, eventFlushStrategy, protoConverterB,
                dataConverter, dataSerializer, pluginErrorConverter);
    }
}
