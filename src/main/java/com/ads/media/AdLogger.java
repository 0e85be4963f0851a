package com.ads.media;

/**
 * Debug logging of the media classes, through AdLog.
 */
public final class AdLogger {
    public static void log(String tag, String message) {
        AdLog.log((byte) 2, tag, message);
    }

    public static void log(String tag, String message, Exception e) {
        AdLog.log((byte) 1, tag, message + ": " + e);
    }
}
