package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.CounterConfiguration;

/**
 * Picks how the service makes the reporter of a report's sender: the app's main reporter gets the
 * component of its package and key (SessionFactory); a client's service session (the key-less
 * reports ReportDispatcher sends on its main session, with the receiver the service answers
 * through) a client (ResultReceiverReporter) of that component's clients' registry; every other
 * reporter the component of its key (RequestFactory).
 */
public class ReporterFactory4 {

    private final ModuleFactory mainFactory = new SessionFactory();
    private final ModuleFactory reporterFactory = new RequestFactory();
    private final ModuleFactory<ResultReceiverReporter> clientFactory = (context, provider, config, context2) ->
            new ResultReceiverReporter(context, provider.getRegistry(new KeyValuePair(config.getKey(), config.getValue())), context2);

    public ModuleFactory forConfig(ConfigInfo config) {
        switch (config.getKind()) {
            case DEFAULT:
                return mainFactory;
            case SERVICE:
                return clientFactory;
            default:
                return reporterFactory;
        }
    }
}
