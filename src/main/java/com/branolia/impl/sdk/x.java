package com.branolia.impl.sdk;

import android.util.Log;

/**
 * The SDK's logger: g writes a debug line, h a warning, both to the platform log. Fn tells
 * whether verbose logging is on (set through setVerbose).
 */
public class x {
    private static volatile boolean verbose;

    public static boolean Fn() {
        return verbose;
    }

    public static void setVerbose(boolean on) {
        verbose = on;
    }

    public void g(String tag, String message) {
        Log.d(tag, message);
    }

    public void h(String tag, String message) {
        Log.w(tag, message);
    }
}
