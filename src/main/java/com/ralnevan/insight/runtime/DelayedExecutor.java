package com.ralnevan.insight.runtime;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Runs tasks in order on one background thread, now or after a delay.
 */
public class DelayedExecutor {
    private final Handler handler;

    DelayedExecutor(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public Handler getHandler() {
        return handler;
    }

    public boolean post(Runnable task) {
        return handler.post(task);
    }

    public boolean postDelayed(Runnable task, long delayMillis) {
        return handler.postDelayed(task, delayMillis);
    }
}
