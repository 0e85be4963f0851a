package com.norrezo.metrica.impl.core;

/**
 * The steps a component runs a reported event through, by event type: each event is stored.
 */
public class ModuleRegistry extends HandlerProvider<BaseCommand> {

    private final RecordBatch<BaseCommand> storing;

    public ModuleRegistry(MetricaCore core) {
        storing = new RecordBatch<BaseCommand>()
                .add(new EventStoringTask(core));
    }

    @Override
    public RecordBatch<BaseCommand> createHandler(int type) {
        return storing;
    }
}
