/*
 * Immutable holder of the int level that VersionCheckHandler compares against the cache version.
 */
package com.norrezo.metrica.impl.core;

public class VersionInfo2 {
    private final int level;

    public VersionInfo2(int responseVersion) {
        this.level = responseVersion;
    }

    public int getLevel() {
        return this.level;
    }
}
