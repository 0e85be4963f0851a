package com.meldabex.msdk.foundation.same.report;

import java.util.Collections;

/**
 * Report lines through the event queue: once the config has set the queue up (ReportManager2 has
 * its client), lines are queued there as events and go out with its batches; before that the
 * callers send them at once themselves.
 */
public class ReportManager {
    static final String LINE_EVENT = "report_line";
    private static volatile ReportManager instance;

    public static ReportManager getInstance() {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager();
                }
            }
        }
        return instance;
    }

    /** Whether the event queue is set up to take lines. */
    public boolean isReady() {
        return ReportManager2.getInstance().getClient() != null;
    }

    public boolean isEnabled() {
        return isReady();
    }

    public boolean isBatchEnabled() {
        return isReady();
    }

    public boolean hasPending() {
        return isReady();
    }

    /** Queues the line as an event. */
    public void submit(String line) {
        if (line != null) {
            ReportManager2.getInstance().report(LINE_EVENT, null, Collections.singletonMap("data", line));
        }
    }

    public void save(String line) {
        submit(line);
    }

    public void report(String line) {
        submit(line);
    }

    public void addReport(String line) {
        submit(line);
    }

    public void addPending(String line) {
        submit(line);
    }
}
