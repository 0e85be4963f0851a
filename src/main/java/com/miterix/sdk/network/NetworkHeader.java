package com.miterix.sdk.network;

/**
 * HTTP headers the SDK reads.
 */
public enum NetworkHeader {
    LOCATION("Location");

    public final String key;

    NetworkHeader(String key) {
        this.key = key;
    }
}
