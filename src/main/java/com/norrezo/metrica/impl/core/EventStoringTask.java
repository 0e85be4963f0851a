/*
 * A command that, for each event it handles, first calls the notifier's dispatch and then hands
 * the event to the reporter holder, returning false every time.
 */
package com.norrezo.metrica.impl.core;

public class EventStoringTask extends BaseCommand {
    public EventStoringTask(MetricaCore assembler) {
        super(assembler);
    }

    @Override
    public boolean handle(Event event) {
        getCore().getNotifier().dispatch();
        getCore().getReporterHolder().report(event);
        return false;
    }
}
