package app.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.config.BuildConfig;
import app.device.log.Logger;

/**
 * Switches the app package's log on for a debug build or a debuggable application, and off
 * otherwise.
 */
public class LogInitializer {

    public LogInitializer(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        boolean debuggable = info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        Logger.setEnabled(BuildConfig.DEBUG || debuggable);
    }
}
