/*
 * A command that hands each event to the core's event bus and always reports it as handled by
 * returning true.
 */
package com.norrezo.metrica.impl.core;

public class ReportEventHandler extends BaseCommand {

    public ReportEventHandler(MetricaCore engineContext) {
        super(engineContext);
    }

    @Override
    public boolean handle(Event event) {
        getCore().getEventBus().reportEvent(event);
        return true;
    }
}
