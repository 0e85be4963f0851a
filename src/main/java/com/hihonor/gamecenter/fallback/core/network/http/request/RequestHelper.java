/*
 * Shared, mutable settings of one client, filled through setters and read by its interceptors.
 * Only the server public key is volatile, so a key set on one thread is seen by encryptors running
 * on request threads. The other fields carry no such guarantee and should be set before the client
 * is used.
 */
package com.hihonor.gamecenter.fallback.core.network.http.request;

import android.content.Context;

import com.hihonor.net.tls.handshake.logging.LoggingInterceptor;

import org.jetbrains.annotations.Nullable;

/**
 * What the client's interceptors share: context, base address, timeout, config name, log level,
 * and the server's public key for body encryption (Base64, X.509) when the server gives one.
 */
public final class RequestHelper {
    @Nullable
    private Context context;
    @Nullable
    private String baseUrl;
    /**
     * Zero until set.
     */
    private long timeout;
    @Nullable
    private String configName;
    @Nullable
    private LoggingInterceptor.Level logLevel;
    /**
     * Null until the server gives a key. While it is null, the ECDH encryptor fails every body
     * with IOException.
     */
    @Nullable
    private volatile String serverPublicKey;

    @Nullable
    public Context getContext() {
        return context;
    }

    public void setContext(@Nullable Context context) {
        this.context = context;
    }

    @Nullable
    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(@Nullable String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setConfigName(@Nullable String configName) {
        this.configName = configName;
    }

    public void setLogLevel(@Nullable LoggingInterceptor.Level logLevel) {
        this.logLevel = logLevel;
    }

    @Nullable
    public String getServerPublicKey() {
        return serverPublicKey;
    }

    public void setServerPublicKey(@Nullable String serverPublicKey) {
        this.serverPublicKey = serverPublicKey;
    }
}
