/*
 * Bundles the three StartupConfig2 results of one fetch into an immutable holder. The no-argument
 * constructor fills all three with fresh default instances, so in that case none of the getters
 * returns null.
 */
package com.norrezo.metrica.impl.core;

/**
 * The three identifier results of one fetch.
 */
public class FetchResult {
    private final StartupConfig2 primary;
    private final StartupConfig2 secondary;
    private final StartupConfig2 tertiary;

    /**
     * Three default results: none is available yet.
     */
    public FetchResult() {
        this(new StartupConfig2(), new StartupConfig2(), new StartupConfig2());
    }

    /**
     * The arguments are stored as given, with no null check.
     */
    public FetchResult(StartupConfig2 primary, StartupConfig2 secondary, StartupConfig2 tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public StartupConfig2 getPrimary() {
        return primary;
    }

    public StartupConfig2 getSecondary() {
        return secondary;
    }

    public StartupConfig2 getTertiary() {
        return tertiary;
    }
}
