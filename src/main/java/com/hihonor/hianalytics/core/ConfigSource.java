package com.hihonor.hianalytics.core;

/** Where the server config comes from: the address (channel), the key it asks with, and the signing name. */
public class ConfigSource {
    private final String channel;
    private final String key;
    private final String name;

    public ConfigSource(String channel, String key, String name) {
        this.channel = channel;
        this.key = key;
        this.name = name;
    }

    public String getChannel() {
        return channel;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
