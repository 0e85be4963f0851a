package com.norrezo.metrica.impl.core;

/**
 * Hands out the loggers that reporters write through.
 */
public final class ReporterRegistry {

    /**
     * The id of the shared logger's slot.
     */
    public static final int DEFAULT_VALUE = 0;

    private static final java.util.Map<String, EventLogger> PLUGINS = new java.util.HashMap<String, EventLogger>();
    private static final java.util.Map<String, MetricaLogger> COUNTERS = new java.util.HashMap<String, MetricaLogger>();

    private ReporterRegistry() {
    }

    /**
     * The logger used when no API key is given: the shared EventLogger, as StringTruncator uses.
     */
    public static EventLogger getDefaultPlugin() {
        return EventLogger.getInstance();
    }

    /**
     * The logger of an API key's reporter, one per key; the shared one without a key.
     */
    public static synchronized EventLogger getPlugin(String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) {
            return getDefaultPlugin();
        }
        EventLogger logger = PLUGINS.get(apiKey);
        if (logger == null) {
            logger = new EventLogger(apiKey.length() > 8 ? apiKey.substring(0, 8) + "..." : apiKey);
            PLUGINS.put(apiKey, logger);
        }
        return logger;
    }

    /**
     * The MetricaLogger of an API key's reporter, one per key, with the same short prefix as its
     * EventLogger; the shared one without a key.
     */
    public static synchronized MetricaLogger getCounter(String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) {
            return MetricaLogger.getInstance();
        }
        MetricaLogger logger = COUNTERS.get(apiKey);
        if (logger == null) {
            logger = new MetricaLogger(apiKey.length() > 8 ? apiKey.substring(0, 8) + "..." : apiKey);
            COUNTERS.put(apiKey, logger);
        }
        return logger;
    }
}
