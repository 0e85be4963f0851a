package com.ads.media;

import android.util.Log;

/**
 * Writes one line to the platform log: level 1 is an error, 2 a debug line, anything else
 * informational.
 */
public final class AdLog {
    public static void log(byte level, String tag, String message) {
        if (message == null) {
            return;
        }
        if (level == 1) {
            Log.e(tag, message);
        } else if (level == 2) {
            Log.d(tag, message);
        } else {
            Log.i(tag, message);
        }
    }
}
