package com.norrezo.metrica.impl.core;

/**
 * Two long values, such as the start and end of a time window in milliseconds.
 */
public class LongPair {

    public final long first;
    public final long second;

    public LongPair(final long first, final long second) {
        this.first = first;
        this.second = second;
    }
}
