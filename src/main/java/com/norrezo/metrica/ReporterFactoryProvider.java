package com.norrezo.metrica;

import android.content.Context;

import com.norrezo.metrica.impl.core.CrashDispatcher;
import com.norrezo.metrica.impl.core.MetricaFacade2;
import com.norrezo.metrica.impl.core.ServiceFactory;

/**
 * Makes the reporters for other API keys (ReporterImpl's getReporter and reporter activation):
 * the client core's reporter for the key, which the crash dispatcher also hands crashes to.
 */
public class ReporterFactoryProvider {

    private final ServiceFactory dispatcher;
    private final CrashDispatcher crashDispatcher;

    public ReporterFactoryProvider(ServiceFactory dispatcher, CrashDispatcher crashDispatcher) {
        this.dispatcher = dispatcher;
        this.crashDispatcher = crashDispatcher;
    }

    /** The same reporter for the same key (the core keeps one per key). */
    public IReporter obtainReporter(Context context, String apiKey) {
        IReporter reporter = MetricaFacade2.getInstance(context).createReporter(new ReporterConfig.Builder(apiKey).build());
        crashDispatcher.register(reporter);
        return reporter;
    }

    /** Registers a reporter for the config's key; a key that has one keeps it. */
    public void activateReporter(Context context, ReporterConfig config) {
        MetricaFacade2.getInstance(context).registerReporter(config);
    }
}
