/*
 * Drives the visible close countdown: each tick pushes the whole seconds left to the flow's
 * renderer, and finishing calls enableClose(false) on the flow.
 */
package com.miterix.sdk.flow;

import android.os.CountDownTimer;

public class CloseCountdownTimer extends CountDownTimer {

    public final AdSpotFlowBase flow;

    public CloseCountdownTimer(AdSpotFlowBase flow, long millisInFuture, long countdownInterval) {
        super(millisInFuture, countdownInterval);
        this.flow = flow;
    }

    @Override
    public void onFinish() {
        if (flow.countdownTimer != null) {
            flow.countdownTimer.cancel();
        }
        flow.enableClose(false);
    }

    @Override
    public void onTick(long l) {
        // The cast applies before the division, so 3999 ms left gives 3.
        int remaining = (int) l / 1000;
        if (flow.unitController != null) {
            flow.unitController.updateCloseCountdown(remaining);
        }
    }

}
