/*
 * Counts down on the main looper: start fixes an end time from elapsedRealtime and posts a step
 * that reschedules itself, ticking with the time left until none remains and then finishing once.
 * The setters return this for chaining and should be called before start; cancel stops pending
 * steps.
 */
package com.hihonor.gamecenter.gamesdk.sdk.common;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A countdown on the main thread: a tick each interval with the time left, then finish.
 */
public final class CountdownTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long millisInFuture;
    private long interval = 1000;
    @Nullable
    private TickListener tickListener;
    @Nullable
    private FinishListener finishListener;
    private long endAt;
    private boolean canceled;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (canceled) {
                return;
            }
            // The time left comes from the fixed end time, not from counting ticks, so late
            // deliveries add no drift.
            long left = endAt - SystemClock.elapsedRealtime();
            if (left <= 0) {
                canceled = true;
                if (finishListener != null) {
                    finishListener.onFinish();
                }
                return;
            }
            if (tickListener != null) {
                tickListener.onTick(left);
            }
            // Waiting min(interval, left) makes the last step land at the end; with millisInFuture
            // 2500 and interval 1000, ticks show about 2500, 1500 and 500, then a 500 wait reaches
            // zero and finishes.
            handler.postDelayed(this, Math.min(interval, left));
        }
    };

    @NotNull
    public final CountdownTimer setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    @NotNull
    public final CountdownTimer setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    @NotNull
    public final CountdownTimer setOnTickListener(@Nullable TickListener listener) {
        this.tickListener = listener;
        return this;
    }

    @NotNull
    public final CountdownTimer setOnFinishListener(@Nullable FinishListener listener) {
        this.finishListener = listener;
        return this;
    }

    @NotNull
    public final CountdownTimer start() {
        canceled = false;
        endAt = SystemClock.elapsedRealtime() + millisInFuture;
        // Removing any pending step first keeps a restart from running two step chains at once.
        handler.removeCallbacks(step);
        handler.post(step);
        return this;
    }

    public final void cancel() {
        canceled = true;
        handler.removeCallbacks(step);
    }

    public interface TickListener {
        void onTick(long millisUntilFinished);
    }

    public interface FinishListener {
        void onFinish();
    }
}
