/*
 * Holds one process-wide user agent string; the getter returns it, or null if it is unset.
 */
package com.meldabex.msdk.foundation.same.net;

public class UserAgent2 {
    public static String userAgent;

    public static String getUserAgent() {
        return userAgent;
    }
}
