package com.hihonor.gamecenter.gamesdk.common.framework.utils.log;

import android.util.Log;

/**
 * Writes the framework's log lines; the SDK log skips its frames when it names the caller.
 */
public final class LogHelper {
    private LogHelper() {
    }

    static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }
}
