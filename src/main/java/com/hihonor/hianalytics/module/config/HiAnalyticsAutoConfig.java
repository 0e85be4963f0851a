package com.hihonor.hianalytics.module.config;

/** An instance's automatic collection: whether sessions are tracked, and their idle timeout. */
public class HiAnalyticsAutoConfig {
    private final boolean autoSessionOpen;
    private final long sessionTimeoutMillis;

    public HiAnalyticsAutoConfig(boolean autoSessionOpen, long sessionTimeoutMillis) {
        this.autoSessionOpen = autoSessionOpen;
        this.sessionTimeoutMillis = sessionTimeoutMillis;
    }

    public boolean isAutoSessionOpen() {
        return autoSessionOpen;
    }

    public long getSessionTimeoutMillis() {
        return sessionTimeoutMillis;
    }
}
