package com.valnezo.sdk.utils;

import android.util.Log;

/**
 * The SDK's log lines, handed on to android.util.Log.
 */
public class Logger {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
