/*
 * Decides whether a window of time has passed since a reference moment, reading the current time
 * in milliseconds or in seconds from a TimeProvider.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.norrezo.metrica.coreutils.services.SystemTimeProvider;
import com.norrezo.metrica.coreutils.services.TimeProvider;

public class TimeChecker {

    private final TimeProvider timeProvider;

    public TimeChecker() {
        this(new SystemTimeProvider());
    }

    @VisibleForTesting
    TimeChecker(@NonNull TimeProvider timeProvider) {
        this.timeProvider = timeProvider;
    }

    /**
     * A reference later than now counts as elapsed. Otherwise, with now 1000, reference 400 and
     * window 600, the check is 600 >= 600 and gives true, while a window of 601 gives false.
     */
    private boolean isIntervalElapsed(final long timestamp, final long interval, final long window) {
        if (timestamp < interval) {
            return true;
        }
        return timestamp - interval >= window;
    }

    /**
     * The reference and the window must use the same unit as the clock reading: milliseconds here,
     * seconds in isElapsedSeconds.
     */
    public boolean isElapsedMillis(final long interval, final long window, @NonNull final String source) {
        return isIntervalElapsed(timeProvider.currentTimeMillis(), interval, window);
    }

    public boolean isElapsedSeconds(final long interval, final long window, @NonNull final String caller) {
        return isIntervalElapsed(timeProvider.currentTimeSeconds(), interval, window);
    }
}
