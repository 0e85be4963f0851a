package com.norrezo.metrica.impl.core;

/**
 * Immutable pair of start and end longs. No ordering between the two is checked.
 */
public class TimeRange2 {
    public final long end;
    public final long start;

    public TimeRange2(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
