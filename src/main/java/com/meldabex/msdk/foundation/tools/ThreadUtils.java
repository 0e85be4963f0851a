package com.meldabex.msdk.foundation.tools;

import android.os.Looper;

/** Thread checks for callers that must answer on the main thread. */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
