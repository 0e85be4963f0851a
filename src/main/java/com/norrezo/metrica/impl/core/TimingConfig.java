/*
 * Mutable holder pairing a config model with three long timestamps for start, last access and last
 * update. Each setter returns this, so values can be set in one chained expression.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

public class TimingConfig {

    /**
     * No constructor sets this, so getConfig returns null until setConfig has been called, despite
     * the non-null annotation.
     */
    @NonNull
    private ConfigModel config;

    /**
     * All three times start at 0. The class places no unit or ordering rule on them.
     */
    private long startTime;
    private long lastAccessTime;
    private long lastUpdateTime;

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public TimingConfig setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }

    public TimingConfig setConfig(@NonNull ConfigModel config) {
        this.config = config;
        return this;
    }

    public long getLastAccessTime() {
        return lastAccessTime;
    }

    public TimingConfig setLastAccessTime(long lastAccessTime) {
        this.lastAccessTime = lastAccessTime;
        return this;
    }

    public long getStartTime() {
        return startTime;
    }

    public TimingConfig setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public @NonNull
    ConfigModel getConfig() {
        return config;
    }

}
