package com.norrezo.metrica.impl.core;

import java.util.List;

/**
 * The stored answer of StartupController's conditional fetch: the parsed items, the ETag they came
 * with (label), when the answer was last confirmed (version, ms) and two flags the fetch sets once
 * it has an answer. StartupRequest2, StartupController and ReportConverter2 name it StartupState,
 * which is another class (the sixteen-value startup snapshot); they point here.
 */
public class StartupState2 {
    public final List<StartupItem> items;
    public final String label;
    public final long version;
    public final boolean active;
    public final boolean verified;

    public StartupState2(List<StartupItem> items, String label, long version, boolean active, boolean verified) {
        this.items = items;
        this.label = label;
        this.version = version;
        this.active = active;
        this.verified = verified;
    }
}
