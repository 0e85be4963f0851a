package com.norrezo.metrica.impl.core;

/**
 * Four limits of the startup config (session, day, event and hour), in the order the Limits message
 * holds them.
 */
public class IntervalConfig {
    public final long intervalA;
    public final long intervalB;
    public final long intervalC;
    public final long intervalD;

    public IntervalConfig(long intervalA, long intervalB, long intervalC, long intervalD) {
        this.intervalA = intervalA;
        this.intervalB = intervalB;
        this.intervalC = intervalC;
        this.intervalD = intervalD;
    }
}
