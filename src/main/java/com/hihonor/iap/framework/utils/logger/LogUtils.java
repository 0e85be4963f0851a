package com.hihonor.iap.framework.utils.logger;

import android.util.Log;

/**
 * The payment client's log.
 */
public final class LogUtils {
    private static final String PREFIX = "IAP_";

    private LogUtils() {
    }

    public static void d(String tag, String msg) {
        Log.d(PREFIX + tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(PREFIX + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }
}
