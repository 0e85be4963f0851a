package com.valnezo.mediationsdk.utils;

import android.os.SystemClock;

/**
 * Measures the time since it was made.
 */
public class StopWatch {
    private final long start = SystemClock.elapsedRealtime();

    public static long getElapsedTime(StopWatch stopWatch) {
        return SystemClock.elapsedRealtime() - stopWatch.start;
    }
}
