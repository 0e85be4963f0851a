package com.ralnevan.insight;

/**
 * Told whether a report was written and sent.
 */
public interface ReportCallback {
    void onResult(boolean success);
}
