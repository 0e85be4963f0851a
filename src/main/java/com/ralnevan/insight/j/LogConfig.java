package com.ralnevan.insight.j;

import android.os.Handler;

/**
 * A task that runs on a handler after a first delay, and again whenever it schedules itself.
 */
public abstract class LogConfig implements Runnable {
    private final Handler handler;
    private final long delay;
    private final long period;

    protected LogConfig(Handler handler, long delay, long period) {
        this.handler = handler;
        this.delay = delay;
        this.period = period;
    }

    public void start() {
        handler.postDelayed(this, delay);
    }

    protected void scheduleNext(long delayMillis) {
        handler.postDelayed(this, delayMillis);
    }

    protected long getInterval() {
        return period;
    }
}
