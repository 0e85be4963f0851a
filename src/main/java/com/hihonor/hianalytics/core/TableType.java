package com.hihonor.hianalytics.core;

/** How a kind of event is stored and sent: its table name, category, tag, version and switches. */
public class TableType {
    private final String name;
    private final String category;
    private final String tag;
    private final String version;
    private final boolean enabled;
    private final boolean encrypted;
    private final boolean compressed;
    private final boolean realTime;

    public TableType(String name, String category, String tag, String version, boolean enabled, boolean encrypted, boolean compressed, boolean realTime) {
        this.name = name;
        this.category = category;
        this.tag = tag;
        this.version = version;
        this.enabled = enabled;
        this.encrypted = encrypted;
        this.compressed = compressed;
        this.realTime = realTime;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getTag() {
        return tag;
    }

    public String getVersion() {
        return version;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isRealTime() {
        return realTime;
    }
}
