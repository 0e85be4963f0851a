package com.norrezo.metrica.impl.core;

/**
 * A long and an int carried together (the revenue converters put a decimal's mantissa and
 * exponent in them).
 */
public class CountedTimestamp {
    private final long timestamp;
    private final int count;

    public CountedTimestamp(long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getCount() {
        return count;
    }
}
