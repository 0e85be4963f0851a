package com.hihonor.hianalytics.util;

import java.io.Closeable;

/** Helpers for the id cache's file lock: quiet closing and waiting. */
public final class ReportCache {
    private ReportCache() {
    }

    public static void closeQuietly(Closeable closeable) {
        IoUtils.close(closeable);
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
