/*
 * Callback that receives each report as a Context2 through onReport.
 */
package com.norrezo.metrica.impl.core;

public interface ReportListener {
    void onReport(Context2 report);
}
