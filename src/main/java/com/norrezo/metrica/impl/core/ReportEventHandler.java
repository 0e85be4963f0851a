package com.norrezo.metrica.impl.core;

public class ReportEventHandler extends BaseProcessor {

    public ReportEventHandler(MetricaCore engineContext) {
        super(engineContext);
    }

    /**
     * Forwards every event to the component's event bus and always reports it as handled.
     */
    @Override
    public boolean handle(Event event) {
        getComponent().getEventBus().handle(event);
        return true;
    }
}
