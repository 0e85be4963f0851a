package com.miterix.sdk.config;

import android.os.Build;

/**
 * Names the HTTP agent of this device when no system property gives one.
 */
public class InterceptorManager {
    public static String getId() {
        return "Android/" + Build.VERSION.RELEASE + " (" + Build.MODEL + ")";
    }
}
