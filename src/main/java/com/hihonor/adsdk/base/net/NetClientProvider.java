package com.hihonor.adsdk.base.net;

import com.hihonor.adsdk.base.api.AdApiService;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The SDK's one HTTP client, and the API services that post through it.
 */
public final class NetClientProvider {
    private static final NetClientProvider INSTANCE = new NetClientProvider();

    private final OkHttpClient client = new OkHttpClient();

    private NetClientProvider() {
    }

    public static NetClientProvider getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /** A service that posts to the URL; a bad URL fails when a call is made. */
    public AdApiService getApiService(final String url) {
        return new AdApiService() {
            @Override
            public ApiCall postTrack(RequestBody body) {
                return post(new Request.Builder().url(url), body);
            }

            @Override
            public ApiCall postTrackWithHeaders(Map<String, String> headers, RequestBody body) {
                return post(new Request.Builder().url(url).headers(Headers.of(headers)), body);
            }
        };
    }

    private ApiCall post(Request.Builder builder, RequestBody body) {
        return new ApiCall(client.newCall(builder.post(body).build()));
    }
}
