package com.meldabex.msdk.foundation.tools;

/**
 * Short log calls; they go to the SDK's log.
 */
public final class LogTool {
    private LogTool() {
    }

    public static void d(String tag, String msg) {
        Logger2.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Logger2.i(tag, msg);
    }
}
