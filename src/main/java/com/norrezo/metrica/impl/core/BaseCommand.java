package com.norrezo.metrica.impl.core;

/**
 * One step a service component runs each event through.
 */
public abstract class BaseCommand {
    private final MetricaCore core;

    public BaseCommand(MetricaCore core) {
        this.core = core;
    }

    public MetricaCore getCore() {
        return core;
    }

    /**
     * True when the event is done and the steps after this one skip it.
     */
    public abstract boolean handle(Event event);
}
