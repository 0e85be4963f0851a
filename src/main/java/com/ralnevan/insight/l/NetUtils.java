package com.ralnevan.insight.l;

import android.app.Application;
import android.content.Context;

/**
 * Which process the SDK runs in.
 */
public class NetUtils {

    public static String getProcessName(Context context) {
        return Application.getProcessName();
    }

    /**
     * The main process carries the package's own name.
     */
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(getProcessName(context));
    }
}
