package com.meldabex.msdk.cache2;

/**
 * Read on every error-log call in this package, so changes apply immediately.
 */
public final class LogConfig {
    // Enables error logging across the event module.
    public static boolean debugEnabled;

    public static boolean logEnabled;
}
