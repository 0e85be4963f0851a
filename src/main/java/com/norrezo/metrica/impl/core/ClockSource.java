package com.norrezo.metrica.impl.core;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * Time passed since a given moment, each on its own clock: elapsedSince on the wall clock,
 * elapsedSecondsSince on the clock since boot (where cell timestamps stand), secondsSince on the
 * JVM's monotonic clock.
 */
public class ClockSource {

    /** Wall-clock time since the moment, in the moment's unit. */
    public long elapsedSince(long time, TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS) - time;
    }

    /** Seconds since the moment on the clock since boot. */
    public long elapsedSecondsSince(long time, TimeUnit unit) {
        return TimeUnit.NANOSECONDS.toSeconds(SystemClock.elapsedRealtimeNanos() - unit.toNanos(time));
    }

    /** Seconds since the moment on the JVM's monotonic clock. */
    public long secondsSince(long time, TimeUnit unit) {
        return TimeUnit.NANOSECONDS.toSeconds(System.nanoTime() - unit.toNanos(time));
    }
}
