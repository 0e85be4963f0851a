package com.hihonor.gamecenter.gamesdk.common.framework.utils;

import org.jetbrains.annotations.NotNull;

/**
 * Whether verbose and debug logs are written; the init parameters switch it.
 */
public final class DebugConfig {
    @NotNull
    public static final DebugConfig config = new DebugConfig();
    private volatile boolean enabled;

    private DebugConfig() {
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
