package com.ads.media;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the most recent caught exceptions (at most MAX_KEPT) for the error report, and logs each.
 */
public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();
    public static final int MAX_KEPT = 50;
    private static final LinkedList<ExceptionWrapper> kept = new LinkedList<>();

    public static void report(ExceptionWrapper event) {
        if (event == null) {
            return;
        }
        synchronized (kept) {
            kept.addLast(event);
            if (kept.size() > MAX_KEPT) {
                kept.removeFirst();
            }
        }
        Log.w("ErrorReporter", event.name, event.throwable);
    }

    /** The kept reports, oldest first. */
    public static List<ExceptionWrapper> reports() {
        synchronized (kept) {
            return new ArrayList<>(kept);
        }
    }
}
