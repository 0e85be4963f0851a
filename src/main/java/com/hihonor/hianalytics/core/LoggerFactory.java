/*
 * Hands out one shared diagnostics log: the Logger3 is created when the class loads, and every
 * call returns that same object.
 */
package com.hihonor.hianalytics.core;

/** Hands out the diagnostics log. */
public final class LoggerFactory {
    private static final Logger3 LOGGER = new Logger3();

    private LoggerFactory() {
    }

    public static Logger3 getLogger() {
        return LOGGER;
    }
}
