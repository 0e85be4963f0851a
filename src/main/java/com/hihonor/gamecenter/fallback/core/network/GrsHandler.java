package com.hihonor.gamecenter.fallback.core.network;

import android.content.Context;

import com.hihonor.framework.network.grs.GrsApp;
import com.hihonor.gamecenter.fallback.core.network.config.ServerConfig;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the server route for the device's country; each country's route is kept once found. The
 * configured server serves every country.
 */
public final class GrsHandler {
    private final Map<String, String> routes = new HashMap<>();

    @NotNull
    public final synchronized String getRoute(@NotNull Context context) {
        String country = GrsApp.getInstance().getIssueCountryCode(context);
        String route = routes.get(country);
        if (route == null) {
            route = ServerConfig.INSTANCE.getBaseUrl();
            routes.put(country, route);
        }
        return route;
    }
}
