/*
 * getInstance creates the shared instance on first call; isEnabled returns a flag that starts
 * false, and enqueue and save each accept a line of text.
 */
package com.meldabex.msdk.foundation.same.report;

public class ReportCache {
    private boolean enabled;
    public static com.meldabex.msdk.foundation.same.report.ReportCache instance;

    public void enqueue(java.lang.String a0) {
    }

    public static com.meldabex.msdk.foundation.same.report.ReportCache getInstance() {
        if (instance == null) {
            instance = new ReportCache();
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void save(java.lang.String a0) {
    }
}
