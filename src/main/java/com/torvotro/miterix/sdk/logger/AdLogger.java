/*
 * Formats messages in the English locale and writes them to the Android log under one tag,
 * dropping any below IAlog's level. Each named method sends its message to log with its own
 * Android priority.
 */
package com.torvotro.miterix.sdk.logger;

import android.util.Log;
import com.miterix.sdk.util.IAlog;
import java.util.Locale;

/**
 * The default logger: writes to the Android log the messages at or above IAlog's level.
 */
public class AdLogger implements FMPLogger {
    public static final String TAG = "Miterix";

    /**
     * Never throws. A null format gives an empty string, and no args returns the format unchanged.
     * A format that doesn't fit its args falls back to the format followed by each arg after a
     * space, e.g. ("n=%d", "x") gives "n=%d x".
     */
    public static String format(String formatStr, Object... args) {
        if (formatStr == null) {
            return "";
        }
        if (args == null || args.length == 0) {
            return formatStr;
        }
        try {
            return String.format(Locale.ENGLISH, formatStr, args);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder(formatStr);
            for (Object arg : args) {
                sb.append(' ').append(arg);
            }
            return sb.toString();
        }
    }

    @Override
    public void log(int level, Throwable e, String formatStr, Object... args) {
        // Levels 0 and 1 become VERBOSE (2); any other level is used as the Android priority
        // unchanged.
        int priority = level <= 1 ? Log.VERBOSE : level;
        if (priority >= IAlog.logLevel) {
            // A throwable's stack trace is appended on a new line after the message.
            Log.println(priority, TAG, format(formatStr, args) + (e != null ? "\n" + Log.getStackTraceString(e) : ""));
        }
    }

    @Override
    public void error(String formatStr, Throwable e, Object... args) {
        log(Log.ERROR, e, formatStr, args);
    }

    @Override
    public void debug(String formatStr, Object... args) {
        log(Log.DEBUG, null, formatStr, args);
    }

    @Override
    public void info(String formatStr, Object... args) {
        log(Log.INFO, null, formatStr, args);
    }

    @Override
    public void verbose(String formatStr, Object... args) {
        log(Log.VERBOSE, null, formatStr, args);
    }

    @Override
    public void warning(String formatStr, Object... args) {
        log(Log.WARN, null, formatStr, args);
    }
}
