/*
 * Sends one content failure to RequestReporter.reportEvent when run, on whichever thread runs it.
 */
package com.miterix.sdk.flow;

import com.miterix.sdk.network.RequestReporter;
import com.torvotro.miterix.sdk.external.MiterixInfrastructureError;

/**
 * Reports a content failure as a caught-exception event, off the main thread.
 */
public class FailureReportRunnable implements Runnable {
    public final FailureReportData<?> data;
    public final MiterixInfrastructureError error;

    public FailureReportRunnable(FailureReportData<?> data, MiterixInfrastructureError error) {
        this.data = data;
        this.error = error;
    }

    @Override
    public void run() {
        // The error is reduced to its code, turned to text by String.valueOf.
        RequestReporter.reportEvent(data.contentKind, String.valueOf(error.getErrorCode()), data.request, data.response);
    }
}
