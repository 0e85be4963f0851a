/*
 * Builds a lowercase hex SHA-256 over the method, encoded path, millisecond timestamp and package
 * name, each followed by a newline, and then the raw body bytes. The interceptor sends it with the
 * timestamp as two headers. It signs when no server address was given or when the request's host
 * matches that address; other hosts pass unsigned. The server must rebuild the same text in the
 * same order to check it.
 */
package com.hihonor.gamecenter.fallback.core.network.http.request;

import android.content.Context;

import com.hihonor.net.tls.handshake.RequestInterceptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Signs requests to the SDK's server (any request when its address is not known yet): a timestamp
 * and the SHA-256 of method, path, timestamp, package and body, so the server can tell a changed or
 * replayed request.
 */
public final class RequestSigner {
    public static final String HEADER_TIMESTAMP = "X-Timestamp";
    public static final String HEADER_SIGN = "X-Sign";

    private RequestSigner() {
    }

    @NotNull
    public static String sign(@NotNull String method, @NotNull String path, long timestamp, @NotNull String packageName, @NotNull byte[] body) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update((method + "\n" + path + "\n" + timestamp + "\n" + packageName + "\n").getBytes(StandardCharsets.UTF_8));
            digest.update(body);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x keeps the leading zero of small bytes, so 0x0a becomes "0a" and the length
                // stays 64.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support SHA-256, so this is an internal-state failure, not
            // an input error.
            throw new IllegalStateException(e);
        }
    }

    public static final class SignInterceptor implements RequestInterceptor {
        @NotNull
        private final Context context;
        @Nullable
        private final HttpUrl server;

        public SignInterceptor(@NotNull Context context, @Nullable String baseUrl) {
            this.context = context;
            // A malformed base address parses to null, and then every request is signed.
            this.server = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        }

        @NotNull
        @Override
        public Response intercept(@NotNull Chain chain) throws IOException {
            Request request = chain.request();
            if (server != null && !server.host().equals(request.url().host())) {
                return chain.proceed(request);
            }
            // A bodiless request is signed over an empty body. The signature covers the body as it
            // stands at this point of the chain.
            Buffer buffer = new Buffer();
            if (request.body() != null) {
                request.body().writeTo(buffer);
            }
            long timestamp = System.currentTimeMillis();
            // The encoded path excludes host and query string. Taking the timestamp and signing it
            // in the same step keeps the two headers consistent.
            String sign = sign(request.method(), request.url().encodedPath(), timestamp, context.getPackageName(), buffer.readByteArray());
            return chain.proceed(request.newBuilder().header(HEADER_TIMESTAMP, String.valueOf(timestamp)).header(HEADER_SIGN, sign).build());
        }
    }
}
