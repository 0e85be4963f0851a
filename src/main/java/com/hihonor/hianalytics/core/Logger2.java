/*
 * Writes every message through Log.println, so each level and helper below ends in one call with a
 * priority, a tag and a text.
 */
package com.hihonor.hianalytics.core;

import android.util.Log;

/**
 * The analytics SDK's log. log(level, ...) takes android.util.Log priorities; log(tag, msg) is
 * info level.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(int priority, String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches the log.
        Log.println(priority, tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    /**
     * The argument is added after a single space, for example ("T", "sent", 3) logs "sent 3" at
     * info level.
     */
    public static void log(String tag, String msg, Object arg) {
        log(Log.INFO, tag, msg + " " + arg);
    }

    public static void debug(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void info(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    public static void error(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void error(String tag, String msg, String detail) {
        log(Log.ERROR, tag, msg + " " + detail);
    }

    /**
     * A short name for error(tag, msg) with the same level and text.
     */
    public static void e(String tag, String msg) {
        error(tag, msg);
    }
}
