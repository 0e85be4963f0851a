package com.valnezo.environment;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Reads whether the application is enabled on the device.
 */
public class ItemsRegistry {

    public static boolean isEnabled(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && info.enabled;
    }
}
