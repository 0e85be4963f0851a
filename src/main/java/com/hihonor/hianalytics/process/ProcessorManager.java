package com.hihonor.hianalytics.process;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The event processors by instance tag. */
public final class ProcessorManager {
    private static final ProcessorManager INSTANCE = new ProcessorManager();
    private final Map<String, EventProcessor> processors = new ConcurrentHashMap<>();

    public static ProcessorManager getInstance() {
        return INSTANCE;
    }

    public void register(String tag, EventProcessor processor) {
        processors.put(tag, processor);
    }

    /** Null for an instance without one. */
    public EventProcessor getProcessor(String tag) {
        return tag == null ? null : processors.get(tag);
    }
}
