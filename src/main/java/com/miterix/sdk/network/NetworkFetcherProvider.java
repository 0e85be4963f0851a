/*
 * Picks the RequestExecutor that callers reach through one static instance. getFetcher reads a
 * system property. When it holds a fixed value and a probed class loads, it creates and caches an
 * HttpNetworkFetcher. Otherwise it returns the HttpConnector fallback without caching, so the
 * property and class checks run again on every later call.
 */
package com.miterix.sdk.network;

import com.common.decrypt_string;

public class NetworkFetcherProvider  {
    public static final NetworkFetcherProvider INSTANCE = new NetworkFetcherProvider();
    /**
     * Stays null until the OkHttp-based fetcher is chosen; once set, it is returned on every call.
     */
    public RequestExecutor fetcher;
    public final RequestExecutor fallbackFetcher = new HttpConnector();

    public static NetworkFetcherProvider getInstance() {
        return INSTANCE;
    }

    public NetworkFetcherProvider() {
    }

    public RequestExecutor getFetcher() {
        if (this.fetcher == null) {
            boolean okhttp = false;
            String propertyKey = decrypt_string.decrypt(new int[]{14483, 245, 234, 241, 246, 225, 189, 254, 242, 225, 248, 246, 231, 227, 255, 242, 240, 246, 189, 251, 231, 231, 227, 204, 246, 235, 246, 240, 230, 231, 252, 225, 204, 224, 231, 242, 240, 248, 204, 253, 242, 254, 246});
            String networkFetcher;
            try {
                networkFetcher = System.getProperty(propertyKey);
            } catch (Throwable unused) {
                networkFetcher = decrypt_string.decrypt(new int[]{8470, 126, 99, 100, 122});
            }
            if (networkFetcher != null && networkFetcher.equals(decrypt_string.decrypt(new int[]{43971, 172, 168, 171, 183, 183, 179}))) {
                boolean exists = false;
                try {
                    // Checks that a named class can be loaded before the OkHttp-based fetcher is
                    // built; a missing class leaves the fallback in use.
                    Class.forName(decrypt_string.decrypt(new int[]{63678, 209, 213, 214, 202, 202, 206, 141, 144, 241, 213, 246, 202, 202, 206, 253, 210, 215, 219, 208, 202}));
                    exists = true;
                } catch (ClassNotFoundException unused2) {
                    // Class not available; the fallback fetcher is used.
                }
                if (exists) {
                    okhttp = true;
                }
            }
            if (okhttp) {
                this.fetcher = new HttpNetworkFetcher();
            }
        }
        RequestExecutor requestExecutor = this.fetcher;
        return requestExecutor == null ? this.fallbackFetcher : requestExecutor;
    }
}
