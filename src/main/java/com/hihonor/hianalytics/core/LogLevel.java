/*
 * Gives the one-letter name of an android.util.Log priority.
 */
package com.hihonor.hianalytics.core;

import android.util.Log;

/** The name of an android.util.Log priority. */
public final class LogLevel {
    private LogLevel() {
    }

    public static String toName(int priority) {
        switch (priority) {
            case Log.VERBOSE:
                return "V";
            case Log.DEBUG:
                return "D";
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            case Log.ERROR:
                return "E";
            default:
                // Any other priority comes back as its number, for example Log.ASSERT (7) as "7".
                return String.valueOf(priority);
        }
    }
}
