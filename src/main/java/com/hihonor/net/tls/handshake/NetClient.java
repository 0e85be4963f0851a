package com.hihonor.net.tls.handshake;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The network client: timeouts, TLS settings and interceptors, over okhttp.
 */
public final class NetClient {
    @NotNull
    private final OkHttpClient client;

    NetClient(@NotNull OkHttpClient client) {
        this.client = client;
    }

    @NotNull
    public Call newCall(@NotNull Request request) {
        return client.newCall(request);
    }

    public static final class Builder {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        @NotNull
        public Builder connectTimeout(long timeout, @NotNull TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        @NotNull
        public Builder readTimeout(long timeout, @NotNull TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        @NotNull
        public Builder writeTimeout(long timeout, @NotNull TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        @NotNull
        public Builder retryOnConnectionFailure(boolean retry) {
            builder.retryOnConnectionFailure(retry);
            return this;
        }

        @NotNull
        public Builder sslSocketFactory(@NotNull SSLSocketFactory factory, @NotNull X509TrustManager trustManager) {
            builder.sslSocketFactory(factory, trustManager);
            return this;
        }

        @NotNull
        @SuppressWarnings("deprecation")
        public Builder sslSocketFactory(@NotNull SSLSocketFactory factory) {
            builder.sslSocketFactory(factory);
            return this;
        }

        @NotNull
        public Builder hostnameVerifier(@NotNull HostnameVerifier verifier) {
            builder.hostnameVerifier(verifier);
            return this;
        }

        @NotNull
        public Builder addInterceptor(@NotNull RequestInterceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        @NotNull
        public NetClient build() {
            return new NetClient(builder.build());
        }
    }
}
