package com.norrezo.metrica.impl.core;

/**
 * How long a startup answer stays valid, in seconds: both its lifetime and the offset of the first
 * startup time.
 */
public class IntValue {
    private final long seconds;

    public IntValue(long seconds) {
        this.seconds = seconds;
    }

    public long getLifetime() {
        return seconds;
    }

    public long getOffset() {
        return seconds;
    }
}
