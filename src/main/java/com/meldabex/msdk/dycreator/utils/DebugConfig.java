package com.meldabex.msdk.dycreator.utils;

import android.util.Log;

/**
 * Debug switch of the dynamic view creator; when on, its messages go to the log.
 */
public final class DebugConfig {
    public static boolean debug = false;

    public static void log(String message) {
        if (debug) {
            Log.d("DyCreator", String.valueOf(message));
        }
    }
}
