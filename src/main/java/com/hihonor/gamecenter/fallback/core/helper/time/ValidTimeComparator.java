/*
 * Returns a negative, zero or positive value as first is before, equal to or after second, without
 * the overflow a subtraction could give.
 */
package com.hihonor.gamecenter.fallback.core.helper.time;

import org.jetbrains.annotations.NotNull;

/**
 * Orders two validity times (milliseconds).
 */
public final class ValidTimeComparator {
    @NotNull
    public static final ValidTimeComparator INSTANCE = new ValidTimeComparator();

    private ValidTimeComparator() {
    }

    public final int compare(long first, long second) {
        return Long.compare(first, second);
    }
}
