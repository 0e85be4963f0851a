/*
 * Runnable that runs the controller's pending-report sweep on whatever thread executes it; init
 * submits it to the IO pool.
 */
package com.meldabex.msdk.foundation.controller;

final class PendingReportTask implements Runnable {
    final SdkInitController outer;

    PendingReportTask(SdkInitController o) { this.outer = o; }

    @Override
    public void run() {
        outer.sendPendingReports();
    }
}
