package com.hihonor.net.tls.handshake.logging;

import android.util.Log;

import com.hihonor.net.tls.handshake.RequestInterceptor;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each exchange: at NONE nothing, at BODY the method, address, code and the response's body.
 */
public class LoggingInterceptor implements RequestInterceptor {
    private static final long MAX_BODY = 4096;
    @NotNull
    private final Level level;

    public LoggingInterceptor(@NotNull Level level) {
        this.level = level;
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (level == Level.BODY) {
            Log.d("NetClient", request.method() + " " + request.url() + " -> " + response.code() + " " + response.peekBody(MAX_BODY).string());
        }
        return response;
    }

    public enum Level {
        NONE,
        BODY
    }
}
