/*
 * Looks up the route for the device's country on each request through the handler. For a request
 * whose host equals the base address's host, it swaps scheme, host and port for the route's and
 * keeps path and query. With no config, no base address, an unparsable route or another host, the
 * request goes on unchanged.
 */
package com.hihonor.gamecenter.fallback.core.network.http.interceptor;

import android.content.Context;

import com.hihonor.gamecenter.fallback.core.network.http.grs.GrsConfig;
import com.hihonor.gamecenter.fallback.core.network.http.request.RequestHelper;
import com.hihonor.net.tls.handshake.RequestInterceptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends requests for the base address to the route of the device's country instead.
 */
public final class GrsInterceptor implements RequestInterceptor {
    @NotNull
    private final Context context;
    @Nullable
    private final HttpUrl baseUrl;
    @Nullable
    private final GrsConfig grsConfig;

    public GrsInterceptor(@NotNull Context context, @Nullable String baseUrl, @Nullable GrsConfig grsConfig, @NotNull RequestHelper requestHelper) {
        this.context = context;
        // HttpUrl.parse returns null for a malformed address, and a null base address turns
        // rerouting off.
        this.baseUrl = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        this.grsConfig = grsConfig;
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        // Looked up on every request; the handler keeps one route per country, so repeat lookups
        // are map reads.
        HttpUrl route = grsConfig == null ? null : HttpUrl.parse(grsConfig.getHandler().getRoute(context));
        if (route == null || baseUrl == null || !request.url().host().equals(baseUrl.host())) {
            return chain.proceed(request);
        }
        // Only scheme, host and port change. A request for path login on the base host goes to the
        // route's scheme, host and port with the same path login, and any path in the route itself
        // is dropped.
        HttpUrl url = request.url().newBuilder().scheme(route.scheme()).host(route.host()).port(route.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
