/*
 * getInstance creates the shared instance on its first call and returns that same object on later
 * calls; report takes one string.
 */
package com.meldabex.msdk.foundation.same.net.report;

public class ReportManager {
    public static com.meldabex.msdk.foundation.same.net.report.ReportManager instance;

    public static com.meldabex.msdk.foundation.same.net.report.ReportManager getInstance() {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }

    public void report(java.lang.String a0) {
    }
}
