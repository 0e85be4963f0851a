package com.safedk.android.utils;

import android.util.Log;

/**
 * Log calls of the instrumented SDKs, handed on to android.util.Log. The one-argument forms log
 * under this class's own tag.
 */
public class Logger {
    private static final String TAG = "SafeDK";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message, Throwable tr) {
        Log.d(tag, message, tr);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable tr) {
        Log.e(tag, message, tr);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    /**
     * Logs the calling thread's stack trace at error level.
     */
    public static void printStackTrace() {
        Log.e(TAG, Log.getStackTraceString(new Throwable()));
    }
}
