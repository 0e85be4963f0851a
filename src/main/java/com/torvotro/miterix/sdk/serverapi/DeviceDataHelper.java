/*
 * Static getters collect device and app signals for the ad server, each read through the
 * application context that AndroidUtils holds. Most calls into the platform sit in a try block
 * that catches any Throwable and returns null; the battery getter returns -1 instead. A missing
 * service or API therefore yields an absent value and never an exception. Two timing fields are
 * shared: startTime is fixed when the class loads, and lastEventTime is written by other code and
 * read back by getEventTime.
 */
package com.torvotro.miterix.sdk.serverapi;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import com.miterix.sdk.config.ConfigAccessor;
import com.miterix.sdk.util.AndroidUtils;
import com.miterix.sdk.util.UnitTypes;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.torvotro.miterix.sdk.external.MiterixAdManager;
import java.util.HashMap;
import java.util.Locale;

/**
 * The device signals sent with ad requests, events and bidding tokens, each read from the
 * platform when asked. A signal that cannot be read is null.
 */
public class DeviceDataHelper {
    public static final HashMap<String, Integer> keyIndexMap = new HashMap<>();
    /**
     * Taken once, at class load. elapsedRealtime counts from boot, including deep sleep, so a
     * change to the wall clock does not shift the session duration.
     */
    public static final long startTime = SystemClock.elapsedRealtime();
    /**
     * Volatile, so a thread that reads it sees the last write made by any other thread. It stays
     * null until something sets it.
     */
    public static volatile Long lastEventTime;

    private static Context context() {
        return AndroidUtils.application;
    }

    public static String formatPercentage(float value) {
        // Rounds half up to a whole number: 49.5 gives "50" and 49.4 gives "49".
        return String.valueOf(Math.round(value));
    }

    /**
     * The advertising id, unless the user is a child.
     */
    public static String getAdvertisingId() {
        // The child check comes first, so a child gets neither an id nor, through getOptOutFlag,
        // an opt-out flag.
        if (MiterixAdManager.isCurrentUserAChild()) {
            return null;
        }
        ConfigAccessor.AdvertisingInfo info = ConfigAccessor.InstanceHolder.instance.advertisingInfo;
        // The id is read under the lock on the ConfigAccessor instance. The info reference itself
        // is taken before the lock is acquired.
        synchronized (ConfigAccessor.InstanceHolder.instance) {
            return info.id;
        }
    }

    public static boolean isOptedOut() {
        return ConfigAccessor.InstanceHolder.instance.advertisingInfo.limitAdTracking;
    }

    public static Boolean getOptOutFlag() {
        // The flag is reported only alongside an advertising id; with no id it is null, not false.
        return getAdvertisingId() == null ? null : isOptedOut();
    }

    public static int getBatteryPercentage() {
        try {
            // Registering a null receiver registers nothing and returns the last sticky battery
            // intent.
            Intent battery = context().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int level = battery != null ? battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
            int scale = battery != null ? battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;
            // Level 3 on scale 7 gives 42.86, rounded to 43. A missing extra or a zero scale gives
            // -1.
            return level < 0 || scale <= 0 ? -1 : Math.round(level * 100f / scale);
        } catch (Throwable t) {
            return -1;
        }
    }

    public static String getClientName() {
        return "android";
    }

    public static String getPlatformName() {
        String platform = MiterixAdManager.getDevPlatform();
        // Reports "native" when no developer platform has been set.
        return platform != null ? platform : "native";
    }

    public static String getHardwareInfo() {
        return Build.HARDWARE;
    }

    public static String getModelInfo() {
        return Build.MODEL;
    }

    public static String getBuildInfo() {
        return Build.ID;
    }

    public static String getRegionInfo() {
        return Locale.getDefault().getCountry();
    }

    public static String getRuntimeInfo() {
        return System.getProperty("java.vm.version");
    }

    public static String getMemoryInfo() {
        try {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            ((ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
            // Total RAM in whole megabytes, using integer division: 3,900,000,000 bytes gives
            // 3719.
            return String.valueOf(info.totalMem / (1024 * 1024));
        } catch (Throwable t) {
            return null;
        }
    }

    public static String getViewportInfo() {
        return AndroidUtils.getScreenWidth() + "x" + AndroidUtils.getScreenHeight();
    }

    /**
     * When the app was installed.
     */
    public static Long getTimestamp() {
        try {
            // Flags 0 request no extra package data; firstInstallTime is milliseconds since the
            // epoch.
            PackageInfo info = context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
            return info.firstInstallTime;
        } catch (Throwable t) {
            return null;
        }
    }

    public static Long getEventTime() {
        return lastEventTime;
    }

    /**
     * How long the SDK has run, in milliseconds.
     */
    public static Long getSessionDuration() {
        // Counts from class load, which is the first use of this helper and not necessarily the
        // start of the process.
        return SystemClock.elapsedRealtime() - startTime;
    }

    /**
     * The display type the loaded app config gives the spot (banner when it has none).
     */
    public static UnitDisplayType getUnitDisplayType(String spotId) {
        // A value from the config that fromValue does not map falls back to BANNER.
        UnitDisplayType type = UnitDisplayType.fromValue(UnitTypes.getAdTypeFromConfig(spotId));
        return type != null ? type : UnitDisplayType.BANNER;
    }

    public static UnitDisplayType getDisplayType(String spotId) {
        return getUnitDisplayType(spotId);
    }

    public static Boolean isAirplaneMode() {
        try {
            // A missing setting reads as 0, that is, not in airplane mode.
            return Settings.Global.getInt(context().getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        } catch (Throwable t) {
            return null;
        }
    }

    public static Boolean isDoNotDisturb() {
        try {
            int filter = ((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).getCurrentInterruptionFilter();
            // The range spans the priority, none and alarms filters (2 to 4), so only the all and
            // unknown filters count as not disturbing.
            return filter >= NotificationManager.INTERRUPTION_FILTER_PRIORITY && filter <= NotificationManager.INTERRUPTION_FILTER_ALARMS;
        } catch (Throwable t) {
            return null;
        }
    }

    public static Boolean isHeadphonePlugged() {
        try {
            AudioManager audio = (AudioManager) context().getSystemService(Context.AUDIO_SERVICE);
            for (AudioDeviceInfo device : audio.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
                int type = device.getType();
                // Bluetooth A2DP output counts as headphones. The first matching device ends the
                // scan.
                if (type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                    return true;
                }
            }
            return false;
        } catch (Throwable t) {
            return null;
        }
    }

    public static Boolean isLocationEnabled() {
        try {
            // Where LocationManager lacks this method, the error thrown is caught and the result
            // is null.
            return ((LocationManager) context().getSystemService(Context.LOCATION_SERVICE)).isLocationEnabled();
        } catch (Throwable t) {
            return null;
        }
    }

    public static Boolean isNetworkAvailable() {
        try {
            NetworkInfo info = ((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // No active network gives false, not null.
            return info != null && info.isConnected();
        } catch (Throwable t) {
            return null;
        }
    }

    public static Boolean isPowerSaveMode() {
        try {
            return ((PowerManager) context().getSystemService(Context.POWER_SERVICE)).isPowerSaveMode();
        } catch (Throwable t) {
            return null;
        }
    }

    public static Boolean isSilentMode() {
        try {
            // Vibrate counts as silent, because any mode other than normal does.
            return ((AudioManager) context().getSystemService(Context.AUDIO_SERVICE)).getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
        } catch (Throwable t) {
            return null;
        }
    }
}
