package com.meldabex.msdk.foundation.same.report;

public class ReportManager {
    private boolean batchEnabled;
    private boolean enabled;
    public static com.meldabex.msdk.foundation.same.report.ReportManager instance;
    private boolean ready;

    public void addPending(java.lang.String a0) {
    }

    public void addReport(java.lang.String a0) {
    }

    public static com.meldabex.msdk.foundation.same.report.ReportManager getInstance() {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }

    public boolean hasPending() {
        return false;
    }

    public boolean isBatchEnabled() {
        return batchEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isReady() {
        return ready;
    }

    public void report(java.lang.String a0) {
    }

    public void save(java.lang.String a0) {
    }

    public void submit(java.lang.String a0) {
    }
}
