package com.norrezo.metrica.impl.core;

import android.app.ActivityManager;

/**
 * The process's state for error reports: its importance to the system as the activity manager
 * sees it at the moment of the call ("foreground", "visible", "service", "background"), null
 * where it can't be read.
 */
public class MarkerImpl implements Marker {

    public String getState() {
        try {
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            int importance = info.importance;
            if (importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return "foreground";
            } else if (importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                return "visible";
            } else if (importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE) {
                return "service";
            }
            return "background";
        } catch (Throwable ignored) {
            return null;
        }
    }
}
