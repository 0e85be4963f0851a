package com.miterix.sdk.flow;

import com.miterix.sdk.util.AsyncExecutor;
import com.miterix.sdk.util.IntervalTimer;

/**
 * Ends a flow's fail-safe wait: its pending start task runs on the main thread, once.
 */
public class FlowTickListener implements IntervalTimer.TickListener {
    public final AdSpotFlowBase flow;

    public FlowTickListener(AdSpotFlowBase flow) {
        this.flow = flow;
    }

    @Override
    public void onTick(IntervalTimer intervalTimer) {
        intervalTimer.listener = null;
        if (flow.pendingStartTask != null) {
            AsyncExecutor.mainHandler.post(flow.pendingStartTask);
        }
    }
}
