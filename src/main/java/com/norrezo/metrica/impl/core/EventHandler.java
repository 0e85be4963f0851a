package com.norrezo.metrica.impl.core;

public class EventHandler extends BaseCommand {
    public EventHandler(MetricaCore core) {
        super(core);
    }

    @Override
    public boolean handle(Event event) {
        // Always reports the event as handled.
        getCore().r().f(event);
        return true;
    }
}
