/*
 * Writes the SDK's messages to the Android log under one tag, at debug, error or warning level.
 */
package com.ralnevan.insight.l;

import android.util.Log;

/**
 * The insight SDK's log.
 */
public class Logger2 {
    private static final String TAG = "Insight";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(Throwable t) {
        // String.valueOf logs the word null for a throwable without a message, and the stack trace
        // still follows.
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }

    public static void logThrowable(Throwable t) {
        Log.w(TAG, t);
    }

    public static void logWithCause(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }
}
