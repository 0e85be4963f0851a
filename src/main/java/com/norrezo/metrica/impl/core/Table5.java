package com.norrezo.metrica.impl.core;

/**
 * One policy of the startup config as ProtoModelConverter2 stores it: its mode name, a limit, a
 * time window, and two switches.
 */
public final class Table5 {
    private final String mode;
    private final int limit;
    private final long window;
    private final boolean strict;
    private final boolean policyEnabled;

    public Table5(String mode, int limit, long window, boolean strict, boolean policyEnabled) {
        this.mode = mode;
        this.limit = limit;
        this.window = window;
        this.strict = strict;
        this.policyEnabled = policyEnabled;
    }

    public String getMode() {
        return mode;
    }

    public int getLimit() {
        return limit;
    }

    public long getWindow() {
        return window;
    }

    public boolean getStrict() {
        return strict;
    }

    public boolean getPolicyEnabled() {
        return policyEnabled;
    }
}
