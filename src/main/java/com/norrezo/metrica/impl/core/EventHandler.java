package com.norrezo.metrica.impl.core;

public class EventHandler extends BaseCommand {
    public EventHandler(MetricaCore core) {
        super(core);
    }

    @Override
    public boolean handle(Event event) {
        // Always reports the event as handled. (The event bus's report, as ReportEventHandler
        // calls it: no class has r()/f().)
        getCore().getEventBus().reportEvent(event);
        return true;
    }
}
