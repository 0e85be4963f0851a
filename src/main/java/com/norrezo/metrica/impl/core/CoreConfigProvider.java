package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.networktasks.api.ConfigProvider;

/**
 * The component's current report state, as its core holds it.
 */
public class CoreConfigProvider implements ConfigProvider<ReportState2> {

    private final MetricaCore core;

    public CoreConfigProvider(MetricaCore core) {
        this.core = core;
    }

    @Override
    public ReportState2 getConfig() {
        return core.getConfigHolder();
    }
}
