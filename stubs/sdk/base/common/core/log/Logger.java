/* Stand-in for a vendor base library under a shortened root (outside code, not served): only the called members. */
package sdk.base.common.core.log;

import android.util.Log;

/** Logs to the platform log; the callers' flag is passed on by none of them differently, so it only rides along. */
public final class Logger {
    private Logger() {
    }

    public static void info(String tag, String msg, boolean flag) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg, boolean flag) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg, boolean flag) {
        Log.e(tag, msg);
    }
}
