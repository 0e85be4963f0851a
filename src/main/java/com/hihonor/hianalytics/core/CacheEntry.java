package com.hihonor.hianalytics.core;

/**
 * A named counter: a value that is recorded, added to or reset, and a measure sequence. A
 * measure is signed with its number in the sequence and succeeds when its time is not before
 * the previous one.
 */
public class CacheEntry extends MeasureResult {
    private long value;
    private long sequence;
    private long lastTime;

    public synchronized void record(long v) {
        value = v;
    }

    public synchronized void add(long v) {
        value += v;
    }

    public synchronized void reset() {
        value = 0;
        sequence = 0;
        lastTime = 0;
    }

    public synchronized long getValue() {
        return value;
    }

    public synchronized void start(long time) {
        success = time >= lastTime;
        lastTime = Math.max(lastTime, time);
        sign = String.valueOf(++sequence);
    }
}
