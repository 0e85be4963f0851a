/*
 * Builds and fires a launch intent for a downloaded app. Get one with of, chain the setters, then
 * call start. start resolves the launcher intent through the package manager of the context HnAds
 * holds and adds three extras recording auto-launch, type and code. Before SdkInit has set that
 * context, start returns false.
 */
package com.hihonor.adsdk.base.launch;

import android.content.Context;
import android.content.Intent;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.download.DownloadTask;
import com.hihonor.adsdk.common.log.AdLogger;

/**
 * Opens a downloaded app at its launcher activity, marking the intent with how and why it was
 * launched.
 */
public final class AppLauncher {
    /**
     * The launched activity sees these keys in its intent extras.
     */
    public static final String EXTRA_AUTO_LAUNCH = "hnads_auto_launch";
    public static final String EXTRA_LAUNCH_TYPE = "hnads_launch_type";
    public static final String EXTRA_LAUNCH_CODE = "hnads_launch_code";
    private static final String TAG = "AppLauncher";

    private final String packageName;
    private boolean autoLaunch;
    private int launchType;
    private int launchCode;

    private AppLauncher(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Only the task's package is taken; its autoLaunch, type and code are not copied here.
     */
    public static AppLauncher of(DownloadTask task) {
        return new AppLauncher(task.getPackageName());
    }

    public AppLauncher setAutoLaunch(boolean autoLaunch) {
        this.autoLaunch = autoLaunch;
        return this;
    }

    /** Back to type 0 and code 0, before the caller sets its own. */
    public AppLauncher applyDefaults() {
        this.launchType = 0;
        this.launchCode = 0;
        return this;
    }

    public AppLauncher setLaunchType(int launchType) {
        this.launchType = launchType;
        return this;
    }

    public AppLauncher setLaunchCode(int launchCode) {
        this.launchCode = launchCode;
        return this;
    }

    /** False when the app is not installed or has no launcher activity. */
    public boolean start() {
        Context context = HnAds.get().getContext();
        // A null context or a null package gives the same false result as an app that is not
        // installed.
        Intent intent = context == null || packageName == null ? null
                : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            AdLogger.warn(TAG, "cannot launch " + packageName);
            return false;
        }
        // The held context is normally the application context, and starting an activity from it
        // needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_AUTO_LAUNCH, autoLaunch)
                .putExtra(EXTRA_LAUNCH_TYPE, launchType)
                .putExtra(EXTRA_LAUNCH_CODE, launchCode);
        // Exceptions thrown by startActivity are not caught here and reach the caller.
        context.startActivity(intent);
        return true;
    }
}
