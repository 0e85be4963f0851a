package com.norrezo.metrica.impl.core;

/**
 * The report counters a component keeps per group, in its config.
 */
public class ProcessorSource {
    private final ProcessorConfig config;

    public ProcessorSource(ProcessorConfig config) {
        this.config = config;
    }

    /** 0 before the group's first report. */
    public int getCounter(int groupId) {
        return config.getCounter(key(groupId));
    }

    public void setCounter(int groupId, int value) {
        config.setCounter(key(groupId), value);
    }

    private static String key(int groupId) {
        return "processor_counter_" + groupId;
    }
}
