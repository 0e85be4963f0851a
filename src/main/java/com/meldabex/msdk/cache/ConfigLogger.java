package com.meldabex.msdk.cache;

/**
 * Holds the decoded payload of the latest config that carried one.
 */
public class ConfigLogger {
    private volatile String payload;

    public void update(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }

    public static class Holder {
        public static final ConfigLogger INSTANCE = new ConfigLogger();
    }
}
