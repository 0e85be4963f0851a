package com.uc.crashsdk;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import com.uc.crashsdk.export.CustomInfo;
import com.uc.crashsdk.export.VersionInfo;
import com.uc.crashsdk.file.SdkUtils;

/**
 * The crash SDK's start and its device facts. start sets the SDK up for the app: settings,
 * process state, activity tracking and the Java crash handler. The native crash catcher is not
 * part of this build (its library is absent), so the SDK runs its Java paths only.
 */
public final class CrashManager {
    private static BroadcastReceiver batteryReceiver;

    private CrashManager() {
    }

    public static void start(Application app, CustomInfo customInfo, VersionInfo versionInfo) {
        SdkUtils.init(app);
        AppInfo.packageName = app.getPackageName();
        AppInfo.version = AppInfo.getAppVersion();
        CrashSdkConfig.init(customInfo, versionInfo);
        CrashStateManager.initialize();
        CrashStateManager.registerLifecycle(app);
        CrashFileRecords.runCleanup(false);
    }

    /** The support level the SDK's service grants this app; none without the service. */
    static long getVipLevel() {
        return 0;
    }

    /** The version or settings changed: the info block is refreshed. */
    static void onInfoChanged() {
        AppInfo.scheduleInfoUpdate(true);
    }

    static void onInternationalChanged() {
        onInfoChanged();
    }

    /** Statistics turned on: the process start is counted. */
    static void onStatReportEnabled() {
        CrashFileRecords.scheduleDelayed();
    }

    static String getNativeLibPath() {
        return SdkUtils.getContext().getApplicationInfo().nativeLibraryDir;
    }

    static String getCpuArch() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    static boolean isNativeFlagEnabled() {
        return CrashStateManager.useNative;
    }

    /** Follows the battery level for the info block while battery monitoring is on and the app is in front. */
    static synchronized void updateBatteryMonitor(boolean background) {
        Context context = SdkUtils.getContext();
        boolean on = CrashSdkConfig.isMonitorBattery() && !background;
        if (on && batteryReceiver == null) {
            batteryReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    AppInfo.batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                }
            };
            context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } else if (!on && batteryReceiver != null) {
            context.unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
    }
}
