/*
 * Passes ad-quality log lines, with or without an exception, straight to the SDK's AdLogger under
 * the given tag.
 */
package com.raltarix.media;

import com.ads.media.AdLogger;

/**
 * The ad-quality log.
 */
public final class g0 {
    public static void a(String tag, String message) {
        AdLogger.log(tag, message);
    }

    public static void a(String tag, String message, Exception e) {
        AdLogger.log(tag, message, e);
    }
}
