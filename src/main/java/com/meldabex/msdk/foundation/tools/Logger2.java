/*
 * Each variant forwards to one of four android.util.Log levels: d, debug and both log overloads
 * log at debug; i, info and logInfo at info; the warn family at warn; e, error, logError and
 * logException at error.
 */
package com.meldabex.msdk.foundation.tools;

import android.util.Log;

/**
 * The SDK's log: every level goes to android.util.Log under the caller's tag.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void d(String tag, String msg) {
        // String.valueOf makes a null message log as "null" rather than fail inside
        // android.util.Log.
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    /** A formatted debug line under the SDK's tag. */
    public static void log(String format, Object[] args) {
        // The arguments fill the format, e.g. ("%d ads", [3]) logs "3 ads"; a format that doesn't
        // match its arguments throws.
        d("msdk", String.format(format, args));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void logWarn(String tag, String msg) {
        warn(tag, msg);
    }

    public static void logWarning(String tag, String msg) {
        warn(tag, msg);
    }

    public static void warning(String tag, String msg, Exception e) {
        Log.w(tag, String.valueOf(msg), e);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Object error) {
        // Message and error are joined with a space, so a Throwable shows only its text, with no
        // stack trace.
        Log.e(tag, msg + " " + error);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void error(String tag, String msg, Object error) {
        e(tag, msg, error);
    }

    public static void logError(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Unlike e with an error object, passing the Throwable lets Log write its stack trace.
     */
    public static void logError(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }

    public static void logException(String tag, String msg, Throwable t) {
        logError(tag, msg, t);
    }
}
