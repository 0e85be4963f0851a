/*
 * Writes the SDK's logs to the Android log. d, i, w and e format the message and pass it to Log
 * under the tag. debug, info, warn, error, logInfo and logError forward to them.
 */
package com.hihonor.adsdk.common.log;

import android.util.Log;

/**
 * The ad SDK's log: each line goes to the Android log under its tag; the arguments, when given,
 * are formatted into the message.
 */
public final class AdLogger {
    private AdLogger() {
    }

    private static String format(String msg, Object... args) {
        // Without arguments the message goes out as it is, so a literal % cannot break it, and a
        // null message becomes "null".
        if (args == null || args.length == 0) {
            return String.valueOf(msg);
        }
        try {
            return String.format(String.valueOf(msg), args);
        } catch (RuntimeException e) {
            // A bad pattern or mismatched arguments makes String.format throw. The arguments are
            // then appended instead, so "x %d" with "a" logs "x %d[a]".
            return msg + java.util.Arrays.toString(args);
        }
    }

    public static void d(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    public static void w(String tag, String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    public static void debug(String tag, String msg, Object... args) {
        d(tag, msg, args);
    }

    public static void info(String tag, String msg, Object... args) {
        i(tag, msg, args);
    }

    public static void warn(String tag, String msg, Object... args) {
        w(tag, msg, args);
    }

    public static void error(String tag, String msg, Object... args) {
        e(tag, msg, args);
    }

    public static void logInfo(String tag, String msg) {
        i(tag, msg);
    }

    public static void logError(String tag, String msg) {
        e(tag, msg);
    }
}
