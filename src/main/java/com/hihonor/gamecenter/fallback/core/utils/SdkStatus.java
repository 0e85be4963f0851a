package com.hihonor.gamecenter.fallback.core.utils;

import org.jetbrains.annotations.NotNull;

/**
 * The large-screen adaptation state the server's config gives: its status code (1 is adapted,
 * 0 unknown) and whether adaptation is blocked for this game.
 */
public final class SdkStatus {
    @NotNull
    public static final SdkStatus instance = new SdkStatus();
    private volatile int statusCode;
    private volatile boolean blocked;

    private SdkStatus() {
    }

    @NotNull
    public final Boolean isEnabled() {
        return statusCode != 0;
    }

    public final boolean isBlocked() {
        return blocked;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final void update(int statusCode, boolean blocked) {
        this.statusCode = statusCode;
        this.blocked = blocked;
    }
}
