/*
 * On the first event it handles while the stored state is not yet initialized, reports a startup
 * event built from that event unless one was already reported, then marks the state initialized.
 * handle always returns false.
 */
package com.norrezo.metrica.impl.core;

public class StartupEventFilter extends BaseCommand {

    private final ProcessorConfig storage;

    public StartupEventFilter(MetricaCore metricaCore) {
        this(metricaCore, metricaCore.getApiLevelStore());
    }

    StartupEventFilter(MetricaCore metricaCore, ProcessorConfig storage) {
        super(metricaCore);
        this.storage = storage;
    }

    @Override
    public boolean handle(Event event) {
        MetricaCore metricaCore = getCore();

        if (!this.storage.isInitialized()) {
            if (!this.storage.isStartupReported()) {
                metricaCore.getEventBus().reportEvent(Event.toStartup(event));
            }

            this.storage.setInitialized(true);
        }

        return false;
    }
}
