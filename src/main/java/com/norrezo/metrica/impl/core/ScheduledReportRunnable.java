package com.norrezo.metrica.impl.core;

import android.os.Handler;

/**
 * The reporter's periodic flush: it sends the reporter's events buffer, then posts itself again
 * after the dispatch period.
 */
class ScheduledReportRunnable implements Runnable {

    private final Handler handler;
    private final ReporterConfigHolder reporter;

    ScheduledReportRunnable(Handler handler, ReporterConfigHolder reporter) {
        this.handler = handler;
        this.reporter = reporter;
    }

    @Override
    public void run() {
        reporter.sendEventsBuffer();
        DelayedRunnableScheduler.postDelayed(handler, reporter, this);
    }
}
