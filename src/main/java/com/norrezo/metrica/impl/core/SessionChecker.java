/*
 * Command step that runs only while the processor config is neither initialized nor has reported
 * startup. In that state it resets the core's counter limiter and clears server time sync when the
 * config holder asks for it. handle returns false in every case.
 */
package com.norrezo.metrica.impl.core;

public class SessionChecker extends BaseCommand {
    private final ProcessorConfig config;
    private final ServerTimeSync timeSync;

    public SessionChecker(MetricaCore metricaCore) {
        this(metricaCore, metricaCore.getApiLevelStore(), ServerTimeSync.getInstance());
    }

    SessionChecker(MetricaCore core, ProcessorConfig processorConfig, ServerTimeSync syncManager) {
        super(core);
        this.config = processorConfig;
        this.timeSync = syncManager;
    }

    @Override
    public boolean handle(Event event) {
        MetricaCore service = getCore();
        if (!this.config.isInitialized() && !this.config.isStartupReported()) {
            if (service.getConfigHolder().shouldClearTimeSync()) {
                this.timeSync.clearSync();
            }
            getCore().getCounterLimiter().resetLimiter();
        }
        return false;
    }
}
