/*
 * Posted to the main thread when the flow's timeout timer fires, and decides what follows. When
 * the flow allows the timer, it arms a fail-safe IntervalTimer for the subclass-adjusted delay
 * that ticks into a FlowTickListener. It also leaves a pending task on the flow that calls
 * enableClose with the negation of closeAllowed. Otherwise it calls enableClose(false) at once.
 */
package com.miterix.sdk.flow;

import com.common.decrypt_string;
import com.miterix.sdk.util.AsyncExecutor;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.util.IntervalTimer;

import java.util.concurrent.TimeUnit;

public class TimerStartTask implements Runnable {

    public final AdSpotFlowBase flow;
    public final long delayMillis;

    public TimerStartTask(AdSpotFlowBase flow, long delayMillis) {
        this.flow = flow;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        final TimerStartTask self = this;
        if (flow.isTimerAllowed()) {
            // Stored on the flow rather than posted here; it clears its own reference after
            // running, and cancelTimers can remove it.
            self.flow.pendingStartTask = new Runnable() {

                @Override
                public void run() {
                    self.flow.enableClose(!self.flow.closeAllowed);
                    self.flow.pendingStartTask = null;
                }

            };
            // The subclass may stretch or shorten the delay for the fail-safe; that adjusted
            // value, not delayMillis, is what gets logged.
            long delay = flow.adjustDelay(delayMillis);
            IntervalTimer failSafeTimer = new IntervalTimer(TimeUnit.MILLISECONDS, delay);
            flow.failSafeTimer = failSafeTimer;
            failSafeTimer.listener = new FlowTickListener(flow);
            failSafeTimer.start();
            IAlog.debug(decrypt_string.decrypt(new int[] { 19172,193,151,133,128,196,135,139,138,144,133,141,138,151,196,135,145,151,144,139,137,196,135,136,139,151,129,202,196,179,141,136,136,196,151,140,139,147,196,144,150,133,138,151,148,133,150,129,138,144,196,156,196,141,138,196,193,128 }), IAlog.tagOf(flow), delay);
            flow.timerTask = null;
        } else {
            IAlog.debug(decrypt_string.decrypt(new int[] { 26792,141,219,201,204,136,204,199,205,219,136,198,199,220,136,203,199,198,220,201,193,198,136,203,221,219,220,199,197,136,203,196,199,219,205,134,136,251,192,199,223,193,198,207,136,203,196,199,219,205,136,202,221,220,220,199,198 }), IAlog.tagOf(flow));
            flow.enableClose(false);
        }
        // Only the else branch reaches this with a non-null task; removing it drops any queued
        // copy, and clearing it lets startCloseTimer begin a new cycle.
        if (flow.timerTask != null) {
            AsyncExecutor.mainHandler.removeCallbacks(flow.timerTask);
            flow.timerTask = null;
        }

    }

}
