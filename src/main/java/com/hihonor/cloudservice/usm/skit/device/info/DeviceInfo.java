/*
 * Static helpers that each read one device or app fact from the Android framework: SDK level,
 * maximum window size, app version code, manufacturer, presence of one sensor type, dark mode,
 * device model, a developer-settings flag and sensor count. The methods are independent and keep
 * no state. Several choose an API by Build.VERSION.SDK_INT, and most turn failures into a fixed
 * default instead of throwing.
 */
package com.hihonor.cloudservice.usm.skit.device.info;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

import com.common.decrypt_string;

import java.util.List;

public final class DeviceInfo {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static int getWindowSize(Context context, boolean isWidth) {
        if (context == null) {
            return 0;
        }
        // Stays 0 when the service lookup does not give a WindowManager or the SDK is below 30, so
        // callers cannot tell those cases from an error.
        int size = 0;
        String windowService = decrypt_string.decrypt(new int[]{36370, 101, 123, 124, 118, 125, 101});
        try {
            Object windowManager = context.getSystemService(windowService);
            if (!(windowManager instanceof WindowManager)) {
                return size;
            }
            // getMaximumWindowMetrics exists from API 30 and reports the largest area a window
            // could occupy, not the current window's size.
            if (Build.VERSION.SDK_INT >= 30) {
                Rect bounds = ((WindowManager) windowManager).getMaximumWindowMetrics().getBounds();
                size = isWidth ? bounds.width() : bounds.height();
            }
        } catch (Exception error) {
            Log.e(decrypt_string.decrypt(new int[]{32879, 29, 6, 12}), decrypt_string.decrypt(new int[]{5936, 87, 85, 68, 99, 83, 66, 85, 85, 94, 99, 89, 74, 85, 16, 85, 66, 66, 95, 66}), error);
        }
        return size;
    }

    /**
     * Returns a boxed Long that is 0 when the package cannot be found.
     */
    public static Long getVersionCode(Context context) {
        long versionCode = 0L;
        try {
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // Before API 28 only the int versionCode exists and is widened to long; from 28 on,
            // getLongVersionCode also carries the major version in its high 32 bits.
            versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException error) {
            Log.e(decrypt_string.decrypt(new int[]{19781, 55, 44, 38}), decrypt_string.decrypt(new int[]{16467, 52, 54, 39, 5, 54, 33, 32, 58, 60, 61, 16, 60, 55, 54, 115, 3, 50, 48, 56, 50, 52, 54, 30, 50, 61, 50, 52, 54, 33, 125, 29, 50, 62, 54, 29, 60, 39, 21, 60, 38, 61, 55, 22, 43, 48, 54, 35, 39, 58, 60, 61}));
        }
        return versionCode;
    }

    public static String getManufacturer() {
        // 制造方
        return Build.MANUFACTURER;
    }

    public static boolean hasDefaultSensor(Context context) {
        String sensorService = decrypt_string.decrypt(new int[]{30167, 164, 178, 185, 164, 184, 165});
        // Callers must pass a non-null context, and the lookup must yield a SensorManager, because
        // neither is checked before use.
        SensorManager sm = (SensorManager) context.getSystemService(sensorService);
        Sensor aPose = sm.getDefaultSensor(36);
        // 判断类型 36 的传感器是否存在
        return aPose != null;
    }

    public static boolean isDarkMode(Context context) {
        if (context == null) {
            return false;
        }
        // Only the night bits are kept: uiMode 0x21 masked with 0x30 gives 0x20, which equals
        // UI_MODE_NIGHT_YES and so returns true.
        int currentNightMode = context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static String getDeviceModel(Context context) {
        final String modelUnknown = decrypt_string.decrypt(new int[]{33745});
        try {
            // From API 25 the model is read from a Settings.Global entry, and getString returns
            // null when that entry is absent, passing null through. Earlier versions use
            // Build.MODEL.
            if (Build.VERSION.SDK_INT >= 25) {
                ContentResolver contentResolver = context.getContentResolver();
                String deviceName = decrypt_string.decrypt(new int[]{10004, 112, 113, 98, 125, 119, 113, 75, 122, 117, 121, 113});
                return Settings.Global.getString(contentResolver, deviceName);
            } else {
                return Build.MODEL;
            }
        } catch (Exception ignored) {
        }
        // Reached only when an exception was swallowed above.
        return modelUnknown;
    }

    public static String isDeveloperModeEnabled(Context context) {
        // Reads a global integer setting that defaults to 0 when unset; only the value 1 selects
        // the first of the two returned codes.
        int isDevelopMode = Settings.Global.getInt(context.getContentResolver(), decrypt_string.decrypt(new int[]{30720, 100, 101, 118, 101, 108, 111, 112, 109, 101, 110, 116, 95, 115, 101, 116, 116, 105, 110, 103, 115, 95, 101, 110, 97, 98, 108, 101, 100}), 0);
        if (isDevelopMode == 1) {
            return decrypt_string.decrypt(new int[]{41307, 106});
        } else {
            return decrypt_string.decrypt(new int[]{12945, 161});
        }
    }

    public static String getSensorCount(Context context) {
        String sensorService = decrypt_string.decrypt(new int[]{13127, 52, 34, 41, 52, 40, 53});
        SensorManager sm = (SensorManager) context.getSystemService(sensorService);
        List<Sensor> sensorList = sm.getSensorList(Sensor.TYPE_ALL); // 获取全部类型传感器
        if (sensorList == null) {
            return decrypt_string.decrypt(new int[]{5137, 33});
        }
        // The count is returned as decimal text: 23 reported sensors give "23".
        return String.valueOf(sensorList.size());
    }
}
