/*
 * Collects ZipDownloadCallback listeners for a single zip preload and fans the downloader's result
 * out to them. onLoaded and onFailure remove this download's entry from the shared pendingMap, so
 * a later request for it can start again. Loaded bytes go to ResourceManager.saveResource, and the
 * outcome, or any caught exception's message, is passed to each listener still in the list.
 * Listeners added through addListener before completion get the same outcome as the first one.
 */
package com.meldabex.msdk.videocommon.download;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.util.Iterator;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class H5SourceDownloadListener implements VideoResourceDownloader.PreloadCallback {

    /**
     * Used only to log throwables raised while reading an exception message.
     */
    private static String TAG = "DownLoadH5SourceListener";

    /**
     * Shared with the creator to track downloads in flight; when null, every listener gets a fixed
     * error and is dropped.
     */
    private ConcurrentMap<String, H5SourceDownloadListener> pendingMap;
    private ResourceManager parser;
    private String key;
    /**
     * Copy-on-write, so the loops below may remove listeners while iterating over a snapshot
     * without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<VideoResourceDownloader.ZipDownloadCallback> listeners = new CopyOnWriteArrayList<>();

    /**
     * The initial callback is registered first, so it is always notified before any listener added
     * later.
     */
    public H5SourceDownloadListener(ConcurrentMap<String, H5SourceDownloadListener> pendingMap, ResourceManager parser, VideoResourceDownloader.ZipDownloadCallback initial, String key) {
        super();
        this.pendingMap = pendingMap;
        this.parser = parser;
        this.listeners.add(initial);
        this.key = key;
    }

    @Override
    public final void onLoaded(String status, byte[] data, String url) {
        String errorMsg = decrypt_string.decrypt(new int[]{7646});
        try {
            if (pendingMap == null) {
                Iterator<VideoResourceDownloader.ZipDownloadCallback> iter = listeners.iterator();
                while (iter.hasNext()) {
                    VideoResourceDownloader.DownloadCallback callback = iter.next();
                    if (callback != null) {
                        callback.onError(url, decrypt_string.decrypt(new int[]{13923, 14, 49, 6, 16, 39, 12, 20, 13, 15, 12, 2, 7, 10, 13, 4, 46, 2, 19, 67, 67, 10, 16, 67, 13, 22, 15, 15}));
                        listeners.remove(callback);
                    }
                }
                return;
            } else {
                // Frees the url entry before notifying, so a listener that retries can register a
                // new download.
                if (pendingMap.containsKey(url)) {
                    pendingMap.remove(url);
                }
                // Empty or missing data replaces the default message, and the final loop reports
                // it as an error.
                if (data == null || data.length <= 0) {
                    errorMsg = decrypt_string.decrypt(new int[]{41923, 177, 166, 176, 179, 172, 173, 176, 166, 227, 167, 162, 183, 162, 227, 170, 176, 227, 166, 177, 177, 172, 177});
                } else {
                    // Any exception from saving is caught below, and its message is sent to the
                    // listeners.
                    String path = this.parser.saveResource(url, data);
                    if (TextUtils.isEmpty(path)) {
                        Iterator<VideoResourceDownloader.ZipDownloadCallback> iter2 = listeners.iterator();
                        while (iter2.hasNext()) {
                            VideoResourceDownloader.DownloadCallback callback = iter2.next();
                            if (callback != null) {
                                callback.onSuccess(url, errorMsg, false);
                                listeners.remove(callback);
                            }
                        }
                        return;
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append(decrypt_string.decrypt(new int[]{44613, 33, 36, 49, 36, 101, 54, 36, 51, 32, 101, 35, 36, 44, 41, 32, 33, 127}));
                        sb.append(path);
                        // The message carrying the saved path falls through to the final loop,
                        // which passes it to each listener's onError.
                        errorMsg = sb.toString();
                    }
                }
            }
        } catch (Exception exception) {
            if (MBridgeConstans.DEBUG) {
                exception.printStackTrace();
            }
            try {
                errorMsg = exception.getMessage();
            } catch (Throwable throwable) {
                Logger2.error(TAG, throwable.getMessage(), throwable);
            }
        }
        // Unlike the other loops, this one leaves the listeners in the list.
        Iterator<VideoResourceDownloader.ZipDownloadCallback> iter = listeners.iterator();
        while (iter.hasNext()) {
            VideoResourceDownloader.DownloadCallback callback = iter.next();
            if (callback != null) {
                callback.onError(url, errorMsg);
            }
        }
    }

    @Override
    public final void onStart() {
    }

    /**
     * Registering while the download is in flight shares its result instead of starting a second
     * download.
     */
    public final void addListener(VideoResourceDownloader.ZipDownloadCallback listener) {
        listeners.add(listener);
    }

    @Override
    public final void onFailure(String message) {
        String errorMsg = message;
        try {
            // On failure the entry is removed by this listener's key rather than by url.
            if (pendingMap != null) {
                if (pendingMap.containsKey(key)) {
                    pendingMap.remove(key);
                }
            } else {
                Iterator<VideoResourceDownloader.ZipDownloadCallback> iter = listeners.iterator();
                while (iter.hasNext()) {
                    VideoResourceDownloader.DownloadCallback callback = iter.next();
                    if (callback == null) continue;
                    callback.onError(key, decrypt_string.decrypt(new int[]{10315, 38, 25, 46, 56, 15, 36, 60, 37, 39, 36, 42, 47, 34, 37, 44, 6, 42, 59, 107, 107, 34, 56, 107, 37, 62, 39, 39}));
                    listeners.remove(callback);
                }
                return;
            }
        } catch (Exception exception) {
            if (MBridgeConstans.DEBUG) {
                exception.printStackTrace();
            }
            try {
                errorMsg = exception.getMessage();
            } catch (Throwable throwable) {
                Logger2.error(TAG, throwable.getMessage(), throwable);
            }
        }
        // Notifies each listener with the original message, or the exception message if cleanup
        // threw, and drops each one after notifying it.
        Iterator<VideoResourceDownloader.ZipDownloadCallback> iter = listeners.iterator();
        while (iter.hasNext()) {
            VideoResourceDownloader.DownloadCallback callback = iter.next();
            if (callback != null) {
                callback.onError(key, errorMsg);
                listeners.remove(callback);
            }
        }
    }
}
