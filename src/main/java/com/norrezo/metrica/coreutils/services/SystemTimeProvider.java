/*
 * Reads the wall clock and the time since boot from the platform.
 */
package com.norrezo.metrica.coreutils.services;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * The device's clocks.
 */
public class SystemTimeProvider implements TimeProvider {

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long currentTimeSeconds() {
        // Truncates, so 1999 ms gives 1 s.
        return TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis());
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
