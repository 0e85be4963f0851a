package com.norrezo.metrica.impl.core;

public class DispatchingEventHandler extends BaseProcessor {
    @Override
    public boolean handle(Event event) {
        getProcessorContext().dispatch(event);
        // Always returns false after handing the event to the processor context.
        return false;
    }

    public DispatchingEventHandler(ProcessorContext processorContext) {
        super(processorContext);
    }
}
