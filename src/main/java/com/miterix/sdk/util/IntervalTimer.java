/*
 * Main-thread timer that polls every 50 ms through a Handler and calls the listener once the
 * accumulated time passes the interval. start creates a TickHandler and sends the first message.
 * Each handled message calls tick with its scheduled time, and tick either fires onTick or posts
 * the next message. pause removes queued messages and sets a flag that the handler checks, and
 * resume restarts the loop with an immediate tick.
 */
package com.miterix.sdk.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.common.decrypt_string;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class IntervalTimer {
    public Handler handler;
    /**
     * Measured in unit, not in milliseconds; tick converts it with unit.toMillis before comparing.
     */
    public final long intervalMillis;
    public TickListener listener;
    public boolean paused = false;
    public final TimeUnit unit;
    /**
     * Milliseconds counted so far; the three-argument constructor starts counting from a given
     * value instead of zero.
     */
    public long elapsed = 0;

    public interface TickListener {
        void onTick(IntervalTimer intervalTimer);
    }

    public IntervalTimer(TimeUnit timeUnit, long interval) {
        this.intervalMillis = interval;
        this.unit = timeUnit;
        Object[] args = {Long.valueOf(interval)};
        IAlog.debug(decrypt_string.decrypt(new int[]{25166, 24, 39, 61, 39, 44, 34, 43, 110, 58, 39, 35, 43, 110, 45, 33, 59, 32, 58, 43, 60, 110, 39, 32, 39, 58, 110, 99, 110, 58, 39, 35, 43, 110, 107, 42}), args);
    }

    public IntervalTimer(TimeUnit timeUnit, long delta, long initial) {
        this.intervalMillis = delta;
        this.unit = timeUnit;
        this.elapsed = initial;
        Object[] args = {Long.valueOf(delta)};
        IAlog.debug(decrypt_string.decrypt(new int[]{49756, 10, 53, 47, 53, 62, 48, 57, 124, 40, 53, 49, 57, 124, 63, 51, 41, 50, 40, 57, 46, 124, 53, 50, 53, 40, 124, 113, 124, 40, 53, 49, 57, 124, 121, 56}), args);
    }

    /**
     * Holds the timer weakly, so a queued message does not keep an otherwise unreferenced timer
     * alive; messages for a collected or paused timer are dropped.
     */
    public static class TickHandler extends Handler {
        public final WeakReference<IntervalTimer> timerRef;

        public TickHandler(IntervalTimer timer) {
            super(Looper.getMainLooper());
            this.timerRef = new WeakReference<>(timer);
        }

        @Override // android.os.Handler
        public void handleMessage(Message message) {
            super.handleMessage(message);
            IntervalTimer timer = this.timerRef.get();
            if (timer != null && message.what == 1932593528 && !timer.paused) {
                timer.tick(message.getWhen());
            }
        }
    }

    public void pause() {
        this.paused = true;
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(1932593528);
        }
    }

    // Adds the time since the tick was scheduled and re-posts every 50 ms until the interval is over
    public final void tick(long when) {
        // Example: a message due at 1000 and handled at 1003 adds 3 + 50 = 53 ms. With a 5-second
        // interval the listener fires once elapsed exceeds 5000. After onTick, or when there is no
        // listener, nothing is re-posted, so the loop stops until resume or start is called.
        long current = SystemClock.uptimeMillis();
        this.elapsed += (current - when) + 50;
        if (this.listener != null && this.elapsed > this.unit.toMillis(this.intervalMillis)) {
            this.listener.onTick(this);
        } else if (this.handler != null && this.listener != null) {
            this.handler.removeMessages(1932593528);
            this.handler.sendEmptyMessageDelayed(1932593528, 50);
        }
    }

    /**
     * Calling tick with the current time adds 50 ms at once and, if the threshold is not yet
     * reached, restarts the 50 ms loop; re-posting only happens if start has already created the
     * handler.
     */
    public void resume() {
        this.paused = false;
        tick(SystemClock.uptimeMillis());
    }

    public void start() {
        TickHandler tickHandler = new TickHandler(this);
        this.handler = tickHandler;
        this.paused = false;
        tickHandler.sendEmptyMessage(1932593528);
    }
}
