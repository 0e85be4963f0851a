package com.norrezo.metrica.impl.core;

/**
 * Hands out the loggers that reporters write through.
 */
public final class ReporterRegistry {

    private ReporterRegistry() {
    }

    /**
     * The logger used when no API key is given: the shared EventLogger, as StringTruncator uses.
     */
    public static EventLogger getDefaultPlugin() {
        return EventLogger.getInstance();
    }
}
