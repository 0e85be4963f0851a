package com.norrezo.metrica.impl.core;

/**
 * Where a crash was written: the name of its source, the path of its file and when it was
 * written.
 */
public class ReferrerInfo {

    public final String name;
    public final String path;
    public final long timestamp;

    public ReferrerInfo(String name, String path, long timestamp) {
        this.name = name;
        this.path = path;
        this.timestamp = timestamp;
    }
}
