package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * True when this process holds the permission; a failing check counts as not granted.
     */
    public static boolean isGranted(Context context, String permission) {
        try {
            return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable e) {
            return false;
        }
    }
}
