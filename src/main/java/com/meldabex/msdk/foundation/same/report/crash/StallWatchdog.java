/*
 * Detects a blocked main thread using a heartbeat. A background thread posts a Heartbeat to the
 * front of the main looper's queue, waits for the timeout, and then checks whether the main thread
 * ran it in time. If it did, the listener's onResponsive is called. If it did not, and no debugger
 * is involved, the main thread's stack is captured, joined and passed to onStall. The loop and the
 * Heartbeat share the responded flag and the timestamps under the watchdog's monitor.
 */
package com.meldabex.msdk.foundation.same.report.crash;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import com.common.decrypt_string;

public class StallWatchdog extends Thread {

    private StallListener listener;

    private final Handler mainHandler;
    private int timeoutMs;
    /**
     * Reused across rounds: it is created on the first round and reset by each post.
     */
    private volatile Heartbeat ticker;
    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile StallWatchdog instance;

    private StallWatchdog() {
        super(decrypt_string.decrypt(new int[]{9797, 4, 43, 55, 8, 42, 43, 44, 49, 42, 55, 104, 17, 45, 55, 32, 36, 33}));
        this.timeoutMs = 5000;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static StallWatchdog getInstance() {
        if (instance == null) {
            synchronized (StallWatchdog.class) {
                if (instance == null) {
                    instance = new StallWatchdog();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the timeout and listener on the shared instance and returns it so start can be
     * chained.
     */
    public final StallWatchdog configure(int timeout, StallListener listener) {
        this.timeoutMs = timeout;
        this.listener = listener;
        return this;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            // While the last heartbeat is still unanswered, no new one is posted and the loop only
            // sleeps one timeout at a time. So one long stall produces a single onStall, not one
            // per round, until the main thread runs the heartbeat again.
            if (isInterrupted() || (this.ticker != null && !this.ticker.responded)) {
                try {
                    Thread.sleep(this.timeoutMs);
                } catch (Exception e) {
                    // ignore
                }
            } else {
                synchronized (this) {
                    if (this.ticker == null) {
                        this.ticker = new Heartbeat();
                    }
                    this.ticker.post();
                    // ms is recomputed from the elapsed time, so the full timeout is waited even
                    // if wait returns early; for example, with a timeout of 5000 and a wakeup
                    // after 2000, 3000 more is waited.
                    long ms = this.timeoutMs;
                    long start = SystemClock.uptimeMillis();
                    while (ms > 0) {
                        try {
                            wait(ms);
                        } catch (InterruptedException e) {
                            Log.w(decrypt_string.decrypt(new int[]{33659, 58, 21, 9, 54, 20, 21, 18, 15, 20, 9}), e.toString());
                        }
                        long now = SystemClock.uptimeMillis();
                        ms = timeoutMs - (now - start);
                    }
                    if (!this.ticker.isStalled()) {
                        StallListener stallListener = this.listener;
                        if (stallListener != null) {
                            stallListener.onResponsive();
                        }
                        continue;
                    }
                }
                // A paused debugger also holds the main thread, so such rounds are not reported.
                if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
                    continue;
                }
                if (this.listener != null) {
                    // The stack is read after the monitor is released, so it shows the main thread
                    // at this moment, which may differ slightly from when the timeout ran out.
                    StackTraceElement[] ste = Looper.getMainLooper().getThread().getStackTrace();
                    String stackString = StackTraces.joinStackTrace(ste);
                    this.listener.onStall(stackString, ste);
                }
            }
        }
    }

    private final class Heartbeat implements Runnable {
        private long lastBeat = SystemClock.uptimeMillis();
        private long postedAt;
        private boolean responded;
        final StallWatchdog watchdog;

        Heartbeat() {
            this.watchdog = StallWatchdog.this;
        }

        /**
         * Clears responded and records the post time before queuing, so a reply from the previous
         * round cannot count. postAtFrontOfQueue puts the heartbeat ahead of pending messages, so
         * a late run means the main thread itself was held rather than just working through a long
         * queue.
         */
        final void post() {
            this.responded = false;
            this.postedAt = SystemClock.uptimeMillis();
            this.watchdog.mainHandler.postAtFrontOfQueue(this);
        }

        // Stalled when the main thread has not run the heartbeat yet, or ran it only after the timeout
        final boolean isStalled() {
            // Example: posted at 1000 and run at 7000 with a timeout of 5000 gives 6000 >= 5000,
            // so the round counts as stalled even though the heartbeat did run.
            return !this.responded || this.lastBeat - this.postedAt >= ((long) this.watchdog.timeoutMs);
        }

        @Override
        public final void run() {
            // Locks the watchdog so the flag and the time are not written while the loop reads
            // them. The loop's wait releases this monitor, so the heartbeat does not block on it.
            synchronized (this.watchdog) {
                Log.d(decrypt_string.decrypt(new int[]{7059, 210, 221, 193, 222, 252, 253, 250, 231, 252, 225, 210, 240, 231, 250, 229, 250, 231, 234}), decrypt_string.decrypt(new int[]{37911, 116, 127, 114, 116, 124, 55, 99, 118, 100, 124, 55, 115, 120, 121, 114}));
                this.responded = true;
                this.lastBeat = SystemClock.uptimeMillis();
            }
        }
    }
}
