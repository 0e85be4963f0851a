package com.norrezo.metrica.impl.core;

/**
 * The settings block of the location and stat collection, as the startup config hands it on: the
 * enabled flag, when the collected items are due to be sent (maxCount items or interval ms), how
 * often a fix is taken (startTime ms or a move of ratio meters) and the stat collector's delay.
 */
public class ServiceSettings {

    public final boolean enabled;

    public final long maxCount;

    public final long interval;

    public final long startTime;

    public final float ratio;

    public final long lastTime;

    public ServiceSettings(boolean enabled, long maxCount, long interval, long startTime, float ratio, long lastTime) {
        this.enabled = enabled;
        this.maxCount = maxCount;
        this.interval = interval;
        this.startTime = startTime;
        this.ratio = ratio;
        this.lastTime = lastTime;
    }
}
