package com.hihonor.hianalytics.core;

/** One value of the server's config: its name and value. */
public class ConfigItem2 {
    private final String name;
    private final String value;

    public ConfigItem2(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
