/*
 * Wraps Android's CountDownTimer behind chained setters and two start methods. start(millis,
 * listener) always cancels any current timer and builds a new one from the stored settings. The
 * no-argument start builds a timer only when none exists, so setter changes made after a build
 * take effect only once stop has dropped the timer. Callbacks pass through the inner timer, which
 * ignores them when no listener is set.
 */
package com.meldabex.msdk.video.dynview.countdown;

import android.os.CountDownTimer;

public final class CountdownTimerHelper {
    private long intervalMillis;
    private CountdownListener listener;
    private TickCountDownTimer timer;
    private long totalMillis = 0;

    private void restartTimer() {
        TickCountDownTimer tickCountDownTimer = this.timer;
        if (tickCountDownTimer != null) {
            tickCountDownTimer.cancel();
            this.timer = null;
        }
        // Without a valid interval, tick only once for the whole duration
        if (this.intervalMillis <= 0) {
            // For example, a total of 5000 with interval 0 becomes an interval of 6000. The value
            // is stored, so a later start(10000) still ticks every 6000.
            this.intervalMillis = this.totalMillis + 1000;
        }
        TickCountDownTimer newTimer = new TickCountDownTimer(this.totalMillis, this.intervalMillis);
        this.timer = newTimer;
        // The listener is fixed at build time, and setListener on the helper does not reach an
        // already built timer.
        newTimer.setListener(this.listener);
    }

    public final CountdownTimerHelper setIntervalMillis(long millis) {
        // Negative values become 1000, but zero is kept and replaced in restartTimer.
        if (millis < 0) {
            millis = 1000;
        }
        this.intervalMillis = millis;
        return this;
    }

    public final CountdownTimerHelper setListener(CountdownListener countdownListener) {
        this.listener = countdownListener;
        return this;
    }

    public final CountdownTimerHelper setTotalMillis(long millis) {
        this.totalMillis = millis;
        return this;
    }

    public final void start(long millis, CountdownListener countdownListener) {
        this.totalMillis = millis;
        this.listener = countdownListener;
        restartTimer();
        TickCountDownTimer tickCountDownTimer = this.timer;
        if (tickCountDownTimer != null) {
            tickCountDownTimer.start();
        }
    }

    public final void stop() {
        TickCountDownTimer tickCountDownTimer = this.timer;
        if (tickCountDownTimer != null) {
            tickCountDownTimer.cancel();
            this.timer = null;
        }
    }

    /**
     * Forwards the platform callbacks to a listener that can be swapped after construction.
     */
    private static final class TickCountDownTimer extends CountDownTimer {
        private CountdownListener listener;

        public TickCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        final void setListener(CountdownListener countdownListener) {
            this.listener = countdownListener;
        }

        @Override // android.os.CountDownTimer
        public final void onFinish() {
            CountdownListener countdownListener = this.listener;
            if (countdownListener != null) {
                countdownListener.onFinish();
            }
        }

        @Override // android.os.CountDownTimer
        public final void onTick(long millisUntilFinished) {
            CountdownListener countdownListener = this.listener;
            if (countdownListener != null) {
                countdownListener.onTick(millisUntilFinished);
            }
        }
    }

    /**
     * If a timer already exists, its old duration, interval and listener are reused and the
     * countdown begins again from its full duration.
     */
    public final void start() {
        if (this.timer == null) {
            restartTimer();
        }
        this.timer.start();
    }
}
