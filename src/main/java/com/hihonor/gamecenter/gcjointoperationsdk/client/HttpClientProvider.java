/*
 * Holds the SDK's shared HttpClient in a Kotlin lazy holder. The first call to getClient runs
 * ClientSupplier, which calls back into createClient, and later calls return that same instance.
 * createClient takes the base URL from ServerConfig and reads two flags from Constants. One flag
 * chooses between a GRS configuration and disabling the cache, and the other decides whether
 * encryption mode 3 is set.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.client;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.AppContextHolder;
import com.hihonor.gamecenter.fallback.core.network.GrsHandler;
import com.hihonor.gamecenter.fallback.core.network.common.CommonInterceptor;
import com.hihonor.gamecenter.fallback.core.network.config.ServerConfig;
import com.hihonor.gamecenter.fallback.core.network.http.grs.GrsConfig;
import com.hihonor.gamecenter.gamesdk.common.framework.data.Constants;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.net.rest.converter.plain.PlainConverterFactory;
import com.hihonor.net.tls.handshake.logging.LoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HttpClientProvider {
    @NotNull
    public static final HttpClientProvider instance = new HttpClientProvider();
    @NotNull
    private static final Lazy clientLazy = LazyKt.lazy(ClientSupplier.INSTANCE);

    private HttpClientProvider() {
    }

    /**
     * A static bridge for ClientSupplier. Each call builds a new client, so only getClient returns
     * the shared one.
     */
    public static final HttpClient clientOf(HttpClientProvider provider) {
        return provider.createClient();
    }

    @NotNull
    public final HttpClient getClient() {
        return (HttpClient) clientLazy.getValue();
    }

    private final HttpClient createClient() {
        SDKLog.INSTANCE.d(decrypt_string.decrypt(new int[]{28252, 27, 31, 20, 40, 40, 44}), decrypt_string.decrypt(new int[]{21880, 27, 10, 29, 25, 12, 29, 32, 48, 12, 12, 8, 88, 8, 10, 23, 28, 88, 11, 12, 25, 10, 12}));
        HttpClient.Builder builder = new HttpClient.Builder(AppContextHolder.INSTANCE.getContext());
        builder.setBaseUrl(ServerConfig.INSTANCE.getBaseUrl());
        Constants constants = Constants.INSTANCE;
        // When GRS is supported, a GrsConfig with a new GrsHandler is set and the cache flag stays
        // on, so HttpClient adds its GRS interceptor. Otherwise disableCache keeps that
        // interceptor out.
        if (constants.getSUPPORT_GRS()) {
            GrsHandler grsHandler = new GrsHandler();
            builder.setGrsConfig(new GrsConfig(decrypt_string.decrypt(new int[]{24040, 143, 139, 130, 135, 129, 134, 156, 155, 140, 131}), decrypt_string.decrypt(new int[]{16388, 103, 107, 105, 42, 108, 109, 108, 107, 106, 107, 118, 42, 101, 116, 116, 42, 99, 101, 105, 97, 103, 97, 106, 112, 97, 118, 42, 119, 97, 118, 114, 97, 118}), decrypt_string.decrypt(new int[]{13354, 120, 101, 101, 126}), grsHandler));
        } else {
            builder.disableCache();
        }
        // Mode 3 makes HttpClient add an EncryptionInterceptor with an ECDH encryptor. Otherwise
        // the mode stays 0, and since authMode stays 0 a plain LogInterceptor is added instead.
        if (constants.getSUPPORT_ECDH()) {
            builder.setEncryptionMode(3);
        }
        builder.addInterceptor(new CommonInterceptor());
        builder.addNetworkInterceptor(PlainConverterFactory.create());
        // BODY turns on body logging in whichever encryption or log interceptor HttpClient ends up
        // adding.
        builder.setLogLevel(LoggingInterceptor.Level.BODY);
        return builder.build();
    }
}
