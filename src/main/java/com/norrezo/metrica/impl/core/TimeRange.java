package com.norrezo.metrica.impl.core;

/**
 * A time window of the startup config, from firstTime to lastTime.
 */
public class TimeRange {
    public final long firstTime;
    public final long lastTime;

    public TimeRange(long firstTime, long lastTime) {
        this.firstTime = firstTime;
        this.lastTime = lastTime;
    }
}
