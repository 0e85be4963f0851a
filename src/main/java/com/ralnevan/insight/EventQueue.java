package com.ralnevan.insight;

import android.util.Log;

/**
 * Collects the SDK's own errors, which it logs and counts rather than throwing to the host.
 */
public class EventQueue {
    private static final EventQueue instance = new EventQueue();
    private int errorCount;

    public static EventQueue getInstance() {
        return instance;
    }

    public synchronized void reportError(String where, Throwable error) {
        errorCount++;
        Log.w("Insight", where, error);
    }

    public synchronized int getErrorCount() {
        return errorCount;
    }
}
