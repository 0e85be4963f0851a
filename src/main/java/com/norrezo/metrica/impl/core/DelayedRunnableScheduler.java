/*
 * Posts a report runnable on a Handler at a time derived from the configured dispatch period. Each
 * post is tagged with the API key so it can be found again. schedule replaces any pending post of
 * the same runnable, and cancel removes it.
 */
package com.norrezo.metrica.impl.core;

import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.NonNull;

class DelayedRunnableScheduler {

    @NonNull
    private final Handler handler;

    @NonNull
    private final ReporterConfigHolder configHolder;

    @NonNull
    private final ScheduledReportRunnable runnable;

    DelayedRunnableScheduler(@NonNull final Handler handler, @NonNull final ReporterConfigHolder configHolder) {
        this.handler = handler;
        this.configHolder = configHolder;
        // One runnable instance is reused, so schedule and cancel refer to the same object in the
        // handler's queue.
        runnable = new ScheduledReportRunnable(handler, configHolder);
    }

    static void postDelayed(@NonNull final Handler handler, @NonNull final ReporterConfigHolder configHolder, @NonNull final Runnable runnable) {
        // Removing earlier posts with the same runnable and token first keeps at most one pending
        // run per runnable and key.
        handler.removeCallbacks(runnable, configHolder.getApiKey());

        // The delay is the dispatch period times 500 ms, or 10 times 500 ms when no period is set.
        // For example, a period of 4 posts at uptime plus 2000 ms, and null posts at uptime plus
        // 5000 ms.
        final int MILLISECONDS_IN_SECONDS = 500;
        final int DEFAULT_INTERVAL = 10;
        final String token = configHolder.getApiKey();
        final long uptimeMillis = SystemClock.uptimeMillis();
        final Integer interval = configHolder.getDispatchPeriod();
        handler.postAtTime(
                runnable,
                token,
                uptimeMillis + (interval == null ? DEFAULT_INTERVAL : interval) * MILLISECONDS_IN_SECONDS
        );
    }

    void cancel() {
        handler.removeCallbacks(runnable, configHolder.getApiKey());
    }

    void schedule() {
        postDelayed(handler, configHolder, runnable);
    }

}
