/*
 * Holds the names of a route lookup together with the handler that answers it. Only the service
 * name and the handler are read back; the app name and key appear in toString.
 */
package com.hihonor.gamecenter.fallback.core.network.http.grs;

import com.hihonor.gamecenter.fallback.core.network.GrsHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Which route service (app, service and key names) the client looks up, and its handler.
 */
public final class GrsConfig {
    @NotNull
    private final String appName;
    @NotNull
    private final String serviceName;
    @NotNull
    private final String key;
    @NotNull
    private final GrsHandler handler;

    /**
     * All four values are required and fixed for the object's life.
     */
    public GrsConfig(@NotNull String appName, @NotNull String serviceName, @NotNull String key, @NotNull GrsHandler handler) {
        this.appName = appName;
        this.serviceName = serviceName;
        this.key = key;
        this.handler = handler;
    }

    @NotNull
    public final String getServiceName() {
        return serviceName;
    }

    @NotNull
    public final GrsHandler getHandler() {
        return handler;
    }

    @Override
    public String toString() {
        return "GrsConfig(" + appName + ", " + serviceName + ", " + key + ")";
    }
}
