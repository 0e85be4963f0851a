/*
 * Forwards each call to Logger2: d and debug log at debug level, info at info level, and error
 * writes the message and error object as one error line.
 */
package com.meldabex.msdk.foundation.tools;

/**
 * Debug-time log calls; they go to the SDK's log.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void d(String tag, String msg) {
        Logger2.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Logger2.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Logger2.i(tag, msg);
    }

    public static void error(String tag, String msg, Object error) {
        Logger2.e(tag, msg, error);
    }
}
