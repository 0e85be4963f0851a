/*
 * Immutable holder of a key paired with either a string value or a timeout; whichever the chosen
 * constructor does not set stays null or 0.
 */
package com.meldabex.msdk.foundation.same.model;

public final class TaskInfo {
    private String key;
    private String value;
    private long timeout;

    public TaskInfo(String key, long timeout) {
        this.key = key;
        this.timeout = timeout;
    }

    public TaskInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }

    public final long getTimeout() {
        return timeout;
    }
}
