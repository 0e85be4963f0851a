package com.hihonor.gamecenter.fallback.core.network.config;

import org.jetbrains.annotations.NotNull;

/**
 * The address of the SDK's server, a setting that the app gives at its start.
 */
public final class ServerConfig {
    @NotNull
    public static final ServerConfig INSTANCE = new ServerConfig();
    @NotNull
    private volatile String baseUrl = "http://localhost/";

    private ServerConfig() {
    }

    @NotNull
    public final String getBaseUrl() {
        return baseUrl;
    }

    public final void setBaseUrl(@NotNull String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }
}
