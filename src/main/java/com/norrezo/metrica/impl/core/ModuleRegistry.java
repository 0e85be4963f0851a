package com.norrezo.metrica.impl.core;

/**
 * The steps a component runs a reported event through, by event type: the component's first event
 * resets its unique-event limiter (SessionChecker) and is preceded by its startup report, then each
 * event is stored. The install's installer info is reported once, before the event is stored
 * (InstallerInfoAction).
 */
public class ModuleRegistry extends HandlerProvider<BaseCommand> {

    private final RecordBatch<BaseCommand> storing;

    public ModuleRegistry(MetricaCore core) {
        storing = new RecordBatch<BaseCommand>()
                .add(new SessionChecker(core))
                .add(new StartupEventFilter(core))
                .add(new InstallerInfoAction(core))
                .add(new EventStoringTask(core));
    }

    @Override
    public RecordBatch<BaseCommand> createHandler(int type) {
        return storing;
    }
}
