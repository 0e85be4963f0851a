/*
 * Forwards a Bundle of extras to the Reporter's reportData and adds no processing of its own.
 */
package com.norrezo.metrica.impl.core;

import android.os.Bundle;

public class ReportDataSender {
    private final Reporter reporter;

    public ReportDataSender(final Reporter $reporter) {
        reporter = $reporter;
    }

    public void sendReport(final Bundle $extras) {
        this.reporter.reportData($extras);
    }
}
