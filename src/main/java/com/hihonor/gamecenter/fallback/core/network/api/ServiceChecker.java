package com.hihonor.gamecenter.fallback.core.network.api;

import com.hihonor.gamecenter.gamesdk.sdk.core.SdkInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Whether the companion's remote service answered (its info was read at the start).
 */
public final class ServiceChecker {
    @NotNull
    public static final ServiceChecker INSTANCE = new ServiceChecker();

    private ServiceChecker() {
    }

    public final boolean isAvailable() {
        return SdkInfo.INSTANCE.getInfo() != null;
    }
}
