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

    /**
     * Equal when both values are; PairKey compares its second part with it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || LongPair.class != o.getClass()) return false;
        LongPair pair = (LongPair) o;
        return first == pair.first && second == pair.second;
    }

    @Override
    public int hashCode() {
        return 31 * (int) (first ^ (first >>> 32)) + (int) (second ^ (second >>> 32));
    }
}
