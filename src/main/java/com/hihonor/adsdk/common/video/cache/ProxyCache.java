package com.hihonor.adsdk.common.video.cache;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.hihonor.adsdk.base.net.NetClientProvider;
import com.hihonor.adsdk.common.log.AdLogger;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads one video into the cache, with the given request headers, and makes the media source
 * that plays it: from the cache once it is there, else from the network.
 */
public class ProxyCache {
    private static final String TAG = "ProxyCache";

    private final Map<String, String> headers;
    private final CacheManager owner;
    private Call call;

    ProxyCache(Map<String, String> headers, CacheManager owner) {
        this.headers = headers;
        this.owner = owner;
    }

    /** Loads the video unless it is cached; a null cache has nowhere to keep it. */
    public synchronized void preload(final Cache cache, final String url, final Listener listener) {
        if (cache == null || cache.getFile(url) != null) {
            return;
        }
        Request.Builder request = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        call = NetClientProvider.getInstance().getClient().newCall(request.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                failed(url, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    cache.write(url, body.byteStream());
                    if (listener != null) {
                        listener.onCached(url);
                    }
                } catch (IOException e) {
                    failed(url, e);
                }
            }
        });
    }

    private void failed(String url, IOException e) {
        AdLogger.warn(TAG, "preload failed: " + e.getMessage());
        if (owner != null) {
            owner.release(url);
        }
    }

    /** Stops a load still under way; what it read is dropped. */
    public synchronized void close() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    public MediaSource createMediaSource(Cache cache, String url, Map<String, String> headers, boolean play,
                                         Listener listener) {
        java.io.File file = cache == null ? null : cache.getFile(url);
        if (file != null && listener != null) {
            listener.onCached(url);
        }
        return new MediaSource(file != null ? Uri.fromFile(file) : Uri.parse(url), play);
    }

    /** Told when a video is in the cache. */
    public interface Listener {
        void onCached(String url);
    }
}
