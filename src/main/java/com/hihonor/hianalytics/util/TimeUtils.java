package com.hihonor.hianalytics.util;

import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Clock readings and their text forms. now(true) is the monotonic clock, for measuring idle time.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long now(boolean monotonic) {
        return monotonic ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** An event's time: a time not given (0 or less) becomes now. */
    public static long adjustTimestamp(long timestamp) {
        return timestamp > 0 ? timestamp : now();
    }

    public static long toEventTime(long timestamp) {
        return adjustTimestamp(timestamp);
    }

    public static String format(long time) {
        return formatDateTime(time);
    }

    public static String formatTime(long time) {
        return new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date(time));
    }

    public static String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(time));
    }

    public static String formatDuration(long millis) {
        return millis + "ms";
    }
}
