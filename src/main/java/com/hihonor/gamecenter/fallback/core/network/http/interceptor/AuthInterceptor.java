/*
 * Reads the login token from the session store on each request and adds it as a bearer
 * Authorization header. Without a token the request goes on unchanged.
 */
package com.hihonor.gamecenter.fallback.core.network.http.interceptor;

import com.hihonor.gamecenter.fallback.core.AppContextHolder;
import com.hihonor.gamecenter.fallback.core.session.SessionDataStore;
import com.hihonor.net.tls.handshake.RequestInterceptor;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the player's login token, once logged in, to each request.
 */
public final class AuthInterceptor implements RequestInterceptor {
    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        String token = SessionDataStore.getLoginToken(AppContextHolder.INSTANCE.getContext());
        // An empty token counts as none, so no bare "Bearer " header is ever sent.
        if (token == null || token.isEmpty()) {
            return chain.proceed(request);
        }
        // header() replaces any Authorization header the request already carried.
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
    }
}
