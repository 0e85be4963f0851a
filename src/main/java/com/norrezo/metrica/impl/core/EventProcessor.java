/*
 * Forwards an event to the core's event bus, after Event.prepareFor adapts it to the core. This
 * happens only when the processor config is initialized and a session is active.
 */
package com.norrezo.metrica.impl.core;

public class EventProcessor extends BaseCommand {

    private final ProcessorConfig config;

    public EventProcessor(final MetricaCore core) {
        super(core);
        this.config = core.getApiLevelStore();
    }

    @Override
    public boolean handle(final Event event) {
        final MetricaCore core = getCore();

        core.getConfig().toString();

        if ((config.isInitialized() && core.isSessionActive())) {

            final Event preparedEvent = Event.prepareFor(event, core);

            core.getEventBus().reportEvent(preparedEvent);
        }

        return false;
    }
}
