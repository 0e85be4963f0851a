package com.ralnevan.insight.util;

import android.util.Log;

/**
 * The event store's log.
 */
public class Logger2 {

    public static void logThrowable(Throwable t) {
        Log.w("InsightDb", t);
    }
}
