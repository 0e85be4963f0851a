package com.hihonor.hianalytics.core;

import android.content.Context;

import com.hihonor.hianalytics.util.SystemUtils;

/**
 * Sending on or off. start turns reporting on and sends what waits now and then every
 * INTERVAL_MILLIS; stop turns reporting off: events are then dropped and nothing is sent.
 */
public final class ReportScheduler {
    static final long INTERVAL_MILLIS = 10 * 60 * 1000L;
    private static ReportScheduler instance;
    private final Runnable periodic = this::syncAndRepeat;
    private boolean running;

    private ReportScheduler() {
    }

    public static synchronized ReportScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new ReportScheduler();
        }
        return instance;
    }

    public synchronized void start() {
        SystemUtils.setDisabled(false);
        TaskScheduler.cancel(periodic);
        running = true;
        TaskScheduler.submit(periodic);
    }

    public synchronized void stop() {
        SystemUtils.setDisabled(true);
        running = false;
        TaskScheduler.cancel(periodic);
    }

    private void syncAndRepeat() {
        new SyncTask("scheduled").run();
        synchronized (this) {
            if (running) {
                TaskScheduler.schedule(periodic, INTERVAL_MILLIS);
            }
        }
    }
}
