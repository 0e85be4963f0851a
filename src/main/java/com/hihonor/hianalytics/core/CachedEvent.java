package com.hihonor.hianalytics.core;

/** An event an older version left in its cache: its action, version and creation time. */
public class CachedEvent {
    public final String action;
    public final String version;
    public final long creationTime;

    public CachedEvent(String action, String version, long creationTime) {
        this.action = action;
        this.version = version;
        this.creationTime = creationTime;
    }
}
