package com.miterix.sdk.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler and a way to run work off it.
 */
public class ThreadUtils {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Handler mainHandler = handler;

    public static void runInBackground(Runnable runnable) {
        AsyncExecutor.execute2(runnable);
    }
}
