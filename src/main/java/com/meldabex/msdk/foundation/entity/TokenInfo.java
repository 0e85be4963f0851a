/*
 * Plain mutable holder pairing a string key and value with an integer count and a long timestamp;
 * every field starts at null or 0 until its setter is called.
 */
package com.meldabex.msdk.foundation.entity;

public final class TokenInfo {
    private String key;
    private String value;
    private int count;
    private long timestamp;

    public final String getKey() {
        return this.key;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final int getCount() {
        return this.count;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
