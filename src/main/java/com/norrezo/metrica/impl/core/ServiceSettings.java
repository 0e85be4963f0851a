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
        this.firstRule = null;
        this.secondRule = null;
        this.thirdRule = null;
        this.fourthRule = null;
        this.extra = null;
    }

    /** The stat collector's source config (StartupInfoProvider); null when the block names none. */
    public final LocationReport firstRule;

    /** The GPS collector's config (LocationController). */
    public final LocationReport secondRule;

    /** The Wi-Fi (network provider) collector's config. */
    public final LocationReport thirdRule;

    /** The cell collector's config. */
    public final LocationReport fourthRule;

    /** The last-known-location request's config (TimedRequestFactory). */
    public final PairKey extra;

    public ServiceSettings(boolean enabled, long maxCount, long interval, long startTime, float ratio, long lastTime,
                           LocationReport firstRule, LocationReport secondRule, LocationReport thirdRule,
                           LocationReport fourthRule, PairKey extra) {
        this.enabled = enabled;
        this.maxCount = maxCount;
        this.interval = interval;
        this.startTime = startTime;
        this.ratio = ratio;
        this.lastTime = lastTime;
        this.firstRule = firstRule;
        this.secondRule = secondRule;
        this.thirdRule = thirdRule;
        this.fourthRule = fourthRule;
        this.extra = extra;
    }
}
