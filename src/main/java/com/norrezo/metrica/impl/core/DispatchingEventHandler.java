package com.norrezo.metrica.impl.core;

public class DispatchingEventHandler extends BaseCommand {
    @Override
    public boolean handle(Event event) {
        getCore().handleEvent(event);
        // Always returns false after handing the event to the processor context (the component:
        // BaseProcessor/ProcessorContext are BaseCommand/MetricaCore, dispatch is handleEvent).
        return false;
    }

    public DispatchingEventHandler(MetricaCore processorContext) {
        super(processorContext);
    }
}
