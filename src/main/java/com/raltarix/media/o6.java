package com.raltarix.media;

import com.ads.media.AdLog;

/**
 * The SDK's log: level (1 debug, 2 error), tag and message.
 */
public final class o6 {
    public static void a(byte level, String tag, String message) {
        AdLog.log(level, tag, message);
    }
}
