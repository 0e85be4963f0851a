package app.device.log;

import android.util.Log;

/**
 * The app package's log. It stays silent until {@link app.device.LogInitializer} has switched it
 * on, and then prints the lines whose caller asks for them to be printed.
 */
public class Logger {
    private static volatile boolean enabled;

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void log(String tag, String msg, boolean print) {
        if (enabled && print) {
            Log.i(tag, msg);
        }
    }

    public static void logError(String tag, String msg, boolean print) {
        if (enabled && print) {
            Log.e(tag, msg);
        }
    }
}
