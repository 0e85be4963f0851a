/*
 * Downloads and caches HTML and archive resources, picking one of two request paths once, from a
 * config flag read when the shared instance is built. With the flag set, requests go through
 * MBDownloadManager with fixed timeouts and md5-derived file names. Without it, requests go
 * through UrlFetcher and the HtmlResourceCache and ResourceManager caches, and a repeat request
 * for a URL already in flight is either dropped or attached to the running fetch. Callers get the
 * instance with getInstance and call downloadZipResource, which hands URLs that lack the archive
 * suffix to downloadResource. They later map a URL to its local copy with resolveUrl or
 * getCachedPath, and results arrive asynchronously through DownloadCallback.
 */
package com.meldabex.msdk.videocommon.download;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.download.DownloadError;
import com.meldabex.msdk.foundation.download.DownloadMessage;
import com.meldabex.msdk.foundation.download.DownloadPriority;
import com.meldabex.msdk.foundation.download.DownloadResourceType;
import com.meldabex.msdk.foundation.download.MBDownloadManager;
import com.meldabex.msdk.foundation.download.OnDownloadStateListener;
import com.meldabex.msdk.foundation.download.resource.MBResourceManager;
import com.meldabex.msdk.foundation.same.directory.CacheDirs;
import com.meldabex.msdk.foundation.same.directory.DirectoryManager;
import com.meldabex.msdk.foundation.same.loader.AsyncLoader;
import com.meldabex.msdk.foundation.same.report.ReportManager2;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.PayloadDecoder;
import com.meldabex.msdk.foundation.tools.SameMD5;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoResourceDownloader {

    /**
     * Set once in the constructor from config flag 1. True sends both download methods to
     * MBDownloadManager, and false keeps them on the UrlFetcher and cache path. It stays false
     * when no config is loaded or when construction throws before the flag is read.
     */
    private boolean enabled = false;
    /**
     * Created lazily inside getInstance and never reset, so every caller shares one set of caches
     * and task maps.
     */
    private static VideoResourceDownloader instance = null;
    private final String cacheKey = decrypt_string.decrypt(new int[]{56418, 14, 13, 1, 3, 14, 61, 16, 11, 6});
    private final String fileKey = decrypt_string.decrypt(new int[]{31012, 64, 75, 83, 74, 123, 80, 93, 84, 65});


    /**
     * Listener that UrlFetcher.fetch reports to. downloadResource implements it inline to remove
     * the URL from pendingUrls and write the fetched bytes into the HTML cache.
     */
    public interface PreloadCallback {
        void onStart();

        void onFailure(String message);

        void onLoaded(String name, byte[] data, String url);
    }

    /**
     * Keyed by URL and used only by the flag-off archive path. It holds one listener per running
     * fetch, so later callers for the same URL are attached with addListener instead of starting a
     * second fetch. The map is also handed to each listener.
     */
    private ConcurrentMap<String, H5SourceDownloadListener> downloadTasks;
    private ResourceManager cacheManager;
    /**
     * Reads and writes cached HTML content and maps a URL to its cache file path. resolveUrl uses
     * it for URLs without the archive suffix.
     */
    HtmlResourceCache urlResolver;
    /**
     * URLs whose flag-off fetch in downloadResource is still running. An entry is added before the
     * background task starts and removed on a cache hit, a failure or a load. Copy-on-write lets
     * fetch callbacks remove entries while other threads check for them.
     */
    CopyOnWriteArrayList<String> pendingUrls;


    private VideoResourceDownloader() {
        // Any Throwable here is logged and swallowed, so fields assigned after the failing step
        // remain null and enabled remains false. getCachedPath is the one method that checks for a
        // null cacheManager.
        try {
            this.cacheManager = ResourceManager.getInstance();
            this.urlResolver = HtmlResourceCache.getInstance();
            pendingUrls = new CopyOnWriteArrayList<>();
            this.downloadTasks = new ConcurrentHashMap();

            SdkConfig config = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
            if (config != null) {
                enabled = config.isFlagSet(1);
            }
        } catch (Throwable th) {
            Logger2.error(decrypt_string.decrypt(new int[]{59478, 30, 99, 18, 57, 33, 56, 26, 57, 55, 50, 27, 55, 56, 55, 49, 51, 36}), th.getMessage(), th);
        }
    }

    /**
     * Both the null check and the creation sit inside the class lock, so two threads calling at
     * once still get a single instance.
     */
    public static VideoResourceDownloader getInstance() {
        synchronized (VideoResourceDownloader.class) {
            if (instance == null) {
                instance = new VideoResourceDownloader();
            }
        }
        return instance;
    }

    /**
     * fromCache is true only when the result came from an existing cache entry, with no network
     * request made.
     */
    public interface DownloadCallback {
        void onError(String url, String message);

        void onSuccess(String url, String result, boolean fromCache);
    }

    public interface HtmlDownloadCallback extends DownloadCallback {
    }

    public interface ZipDownloadCallback extends DownloadCallback {
    }

    /**
     * Returns null when the constructor failed to obtain a ResourceManager. Otherwise it returns
     * whatever ResourceManager maps the URL to.
     */
    public final String getCachedPath(String url) {
        ResourceManager resourceManager = this.cacheManager;
        if (resourceManager != null) {
            return resourceManager.getResourcePath(url);
        }
        return null;
    }

    /**
     * Fetches a single non-archive resource. With the flag off, it checks the HTML cache on a
     * background thread and, on a miss, fetches with UrlFetcher and stores the bytes. With the
     * flag on, it validates the URL and hands it to MBDownloadManager.
     */
    public final void downloadResource(final String url, final DownloadCallback callback) {
        if (!this.enabled) {
            try {
                StringBuilder sb = new StringBuilder();
                String prefix = decrypt_string.decrypt(new int[]{10726, 130, 137, 145, 136, 138, 137, 135, 130, 198, 147, 148, 138, 220});
                sb.append(prefix).append(url);
                Logger2.debug(decrypt_string.decrypt(new int[]{43858, 26, 103, 22, 61, 37, 60, 30, 61, 51, 54, 31, 51, 60, 51, 53, 55, 32}), sb.toString());
                // A second call for a URL that is still pending returns at once without any
                // callback, so only the first caller hears the result.
                if (pendingUrls.contains(url)) {
                    return;
                }
                pendingUrls.add(url);
                // DownloadDispatcher runs the AsyncLoader off the calling thread. cancelTask does
                // nothing, so a queued task cannot be stopped.
                DownloadDispatcher.InstanceHolder.INSTANCE.execute(new AsyncLoader() {
                    @Override
                    public final void runTask() {
                        String cache = VideoResourceDownloader.this.urlResolver.readCachedContent(url);
                        // A cache hit skips the network, clears the pending entry and reports
                        // success with fromCache set to true.
                        if (!TextUtils.isEmpty(cache)) {
                            VideoResourceDownloader.this.pendingUrls.remove(url);
                            if (callback != null) {
                                callback.onSuccess(url, decrypt_string.decrypt(new int[]{16831}), true);
                            }
                            return;
                        }
                        UrlFetcher.fetch(url, new PreloadCallback() {
                            @Override
                            public final void onStart() {
                            }

                            @Override
                            public final void onFailure(String message) {
                                // If removing the pending entry throws, the catch still reports
                                // the failure. If callback.onError itself throws, the catch calls
                                // it a second time.
                                try {
                                    VideoResourceDownloader.this.pendingUrls.remove(url);
                                    if (callback != null) {
                                        callback.onError(url, message);
                                    }
                                } catch (Exception e) {
                                    if (MBridgeConstans.DEBUG) {
                                        e.printStackTrace();
                                    }
                                    if (callback != null) {
                                        callback.onError(url, message);
                                    }
                                }
                            }

                            @Override
                            public final void onLoaded(String name, byte[] data, String loadedUrl) {
                                try {
                                    // Removal uses the URL the fetcher reports, not the url
                                    // captured when the task was queued.
                                    VideoResourceDownloader.this.pendingUrls.remove(loadedUrl);
                                    // A null or empty body returns without any callback. Because
                                    // the URL has already left pendingUrls, a later call fetches
                                    // it again.
                                    if (data == null || data.length <= 0) {
                                        return;
                                    }
                                    // Success is reported only when saveToCache returns true. A
                                    // false return produces onError with a fixed message.
                                    if (VideoResourceDownloader.this.urlResolver.saveToCache(loadedUrl, data)) {
                                        if (callback != null) {
                                            callback.onSuccess(loadedUrl, decrypt_string.decrypt(new int[]{25535}), false);
                                        }
                                        return;
                                    }
                                    if (callback == null) {
                                        return;
                                    }
                                    callback.onError(loadedUrl, decrypt_string.decrypt(new int[]{15860, 135, 149, 130, 145, 212, 146, 157, 152, 145, 212, 146, 149, 157, 152, 145, 144}));
                                } catch (Exception e) {
                                    if (MBridgeConstans.DEBUG) {
                                        e.printStackTrace();
                                    }
                                    if (callback != null) {
                                        callback.onError(loadedUrl, e.getMessage());
                                    }
                                }
                            }
                        }, true);
                    }

                    @Override
                    public final void cancelTask() {
                    }
                });
                return;
            } catch (Throwable th) {
                // A Throwable thrown while queuing the task is swallowed without notifying the
                // callback.
                if (MBridgeConstans.DEBUG) {
                    th.printStackTrace();
                    return;
                }
                return;
            }
        }
        // The flag-on path requires a non-empty URL that java.net.URL accepts. Any other input
        // gets onError and nothing is downloaded.
        if (!TextUtils.isEmpty(url)) {
            try {
                new URL(url);
            } catch (Exception e) {
                if (callback != null) {
                    callback.onError(decrypt_string.decrypt(new int[]{20626, 232, 251, 226, 178, 231, 224, 254, 178, 251, 225, 178, 231, 252, 254, 243, 229, 244, 231, 254}), url);
                }
                return;
            }
            // The file goes under the HTML cache directory plus a fixed sub path. Its name is the
            // md5 of the URL bytes plus a fixed suffix, so the same URL always maps to the same
            // file name.
            String directory = DirectoryManager.getDirectoryPath(CacheDirs.HTML_DIR) + decrypt_string.decrypt(new int[]{46045, 242});
            DownloadMessage downloadMessage = new DownloadMessage<>(new Object(), url, SameMD5.getMD5(PayloadDecoder.toBytes(url)) + decrypt_string.decrypt(new int[]{61956, 42, 108, 112, 105, 104}), 100, DownloadResourceType.DOWNLOAD_RESOURCE_TYPE_HTML);
            // The download uses a 30000 ms read timeout, a 20000 ms connect timeout, high priority
            // and a retry counter of 1, and start() launches it at once. This path does no
            // duplicate check, so repeated calls start repeated downloads.
            MBDownloadManager.getInstance().download(downloadMessage).withReadTimeout(30000L).withConnectTimeout(20000L).withDownloadPriority(DownloadPriority.HIGH).withHttpRetryCounter(1).withDirectoryPathInternal(directory).withDownloadStateListener(new OnDownloadStateListener() {
                @Override
                public final void onDownloadStart(DownloadMessage message) {
                }

                @Override
                public final void onCancelDownload(DownloadMessage message) {
                }

                @Override
                public final void onDownloadError(DownloadMessage message, DownloadError error) {
                    // Only error and completion reach the callback. Start and cancel are ignored,
                    // so a cancelled download never produces a callback.
                    if (callback != null) {
                        callback.onError(url, error.getException().getMessage());
                    }
                }

                @Override
                public final void onDownloadComplete(DownloadMessage message) {
                    if (callback != null) {
                        callback.onSuccess(url, decrypt_string.decrypt(new int[]{57644}), false);
                    }
                }
            }).build().start();
        } else if (callback != null) {
            callback.onError(decrypt_string.decrypt(new int[]{48608, 154, 137, 144, 192, 149, 146, 140, 192, 137, 147, 192, 142, 149, 140, 140}), url);
        }
    }

    /**
     * Entry point for resources that may be archives. URLs whose path lacks the archive suffix go
     * to downloadResource. Archive URLs are downloaded and unpacked (flag on) or fetched and
     * cached (flag off). map supplies optional extras, a Cronet switch and report values.
     */
    public final void downloadZipResource(Map<String, String> map, String url, final DownloadCallback downloadCallback) {
        String destSubDir = decrypt_string.decrypt(new int[]{10034, 29});
        String keyThreadTimeout = decrypt_string.decrypt(new int[]{13880, 80, 11, 91});
        String zipSuffix = decrypt_string.decrypt(new int[]{10259, 61, 105, 122, 99});
        try {
            // The URL must pass either Android's web URL pattern or URLUtil.isValidUrl. A URL that
            // fails both, or one with an empty path, falls through to the generic onError at the
            // end.
            if (Patterns.WEB_URL.matcher(url).matches() || URLUtil.isValidUrl(url)) {
                String path = Uri.parse(url).getPath();
                if (!TextUtils.isEmpty(path)) {
                    // The path is lowercased before the suffix check, so an upper-case suffix also
                    // counts as an archive. Other paths go to downloadResource with the same
                    // callback.
                    if (!path.toLowerCase().endsWith(zipSuffix)) {
                        downloadResource(url, downloadCallback);
                        return;
                    }

                    // Archive URLs need a ZipDownloadCallback. Any other non-null callback type
                    // throws ClassCastException here, which the outer catch absorbs before the
                    // final onError runs. A null callback casts without error.
                    final ZipDownloadCallback zipCallback = (ZipDownloadCallback) downloadCallback;
                    String secondaryKey = decrypt_string.decrypt(new int[]{59106, 134, 141, 149, 140, 189, 150, 155, 146, 135});
                    String primaryKey = decrypt_string.decrypt(new int[]{36882, 126, 125, 113, 115, 126, 77, 96, 123, 118});
                    String primaryValue = decrypt_string.decrypt(new int[]{2172});
                    int useCronet = 0;
                    // Flag-on path: the archive is validated, downloaded through MBDownloadManager
                    // and unpacked on completion.
                    if (enabled) {
                        if (TextUtils.isEmpty(url)) {
                            if (zipCallback != null) {
                                zipCallback.onError(url, decrypt_string.decrypt(new int[]{51882, 208, 195, 218, 138, 223, 216, 198, 138, 195, 217, 138, 196, 223, 198, 198}));
                                return;
                            }
                            return;
                        } else {
                            try {
                                new URL(url);
                            } catch (Exception e) {
                                if (zipCallback != null) {
                                    zipCallback.onError(url, decrypt_string.decrypt(new int[]{64400, 234, 249, 224, 176, 229, 226, 252, 176, 249, 227, 176, 229, 254, 252, 241, 231, 246, 229, 252}));
                                }
                                return;
                            }
                            // Both extras fall back to the same default value
                            String secondaryValue = primaryValue;
                            // Map values replace the defaults only for keys that are present. A
                            // present key mapped to null yields null.
                            if (map != null) {
                                primaryValue = map.containsKey(primaryKey) ? map.get(primaryKey) : primaryValue;
                                if (map.containsKey(secondaryKey)) {
                                    secondaryValue = map.get(secondaryKey);
                                }
                                // The value stored under keyThreadTimeout is parsed as an int. A
                                // non-numeric value is logged and leaves 0. Any non-zero value,
                                // for example "1" or "-1", enables Cronet download below.
                                if (map.containsKey(keyThreadTimeout)) {
                                    String cronetValue = map.get(keyThreadTimeout);
                                    if (!TextUtils.isEmpty(cronetValue)) {
                                        try {
                                            useCronet = Integer.parseInt(cronetValue);
                                        } catch (Throwable th) {
                                            Logger2.debug(decrypt_string.decrypt(new int[]{6844, 244, 137, 248, 211, 203, 210, 240, 211, 221, 216, 241, 221, 210, 221, 219, 217, 206}), th.getMessage());
                                        }
                                    }
                                }
                            }
                            int cronetFlag = useCronet;
                            // The archive is saved as md5 plus the suffix in ZIP_DIR plus
                            // destSubDir, then unpacked into ZIP_DIR plus destSubDir plus md5. A
                            // URL with md5 m therefore gets its own folder ending in m, beside its
                            // downloaded archive.
                            String directoryPath = DirectoryManager.getDirectoryPath(CacheDirs.ZIP_DIR);
                            String md5 = SameMD5.getMD5(PayloadDecoder.toBytes(url));
                            String downloadDir = directoryPath + destSubDir;
                            final String unzipDir = directoryPath + destSubDir + md5;
                            DownloadMessage downloadMessage = new DownloadMessage<>(new Object(), url, md5 + zipSuffix, 100, DownloadResourceType.DOWNLOAD_RESOURCE_TYPE_ZIP);
                            downloadMessage.setUseCronetDownload(cronetFlag != 0);
                            // The download uses the same timeouts, priority and retry settings as
                            // downloadResource, and also carries primaryKey and secondaryKey with
                            // their resolved values as request extras.
                            MBDownloadManager.getInstance().download(downloadMessage).withReadTimeout((long) 30000).withConnectTimeout((long) 20000).withDownloadPriority(DownloadPriority.HIGH).withHttpRetryCounter(1).withDirectoryPathInternal(downloadDir).with(primaryKey, primaryValue).with(secondaryKey, secondaryValue).withDownloadStateListener(new OnDownloadStateListener() {
                                @Override
                                public final void onDownloadStart(DownloadMessage message) {
                                }

                                @Override
                                public final void onCancelDownload(DownloadMessage message) {
                                }

                                @Override
                                public final void onDownloadError(DownloadMessage message, DownloadError error) {
                                    String downloadUrl = message.getDownloadUrl();
                                    // A failed download is still reported as success when
                                    // ResourceManager can already resolve the URL to a path, so an
                                    // earlier copy satisfies the caller.
                                    if (!TextUtils.isEmpty(ResourceManager.getInstance().getResourcePath(downloadUrl))) {
                                        DownloadCallback callback = zipCallback;
                                        if (callback != null) {
                                            callback.onSuccess(downloadUrl, decrypt_string.decrypt(new int[]{27401}), false);
                                            return;
                                        }
                                        return;
                                    }
                                    DownloadCallback callback = zipCallback;
                                    if (callback != null) {
                                        callback.onError(downloadUrl, error.getException().getMessage());
                                    }
                                }

                                @Override
                                public final void onDownloadComplete(DownloadMessage message) {
                                    String extra = null;
                                    try {

                                        String download_url = message.getDownloadUrl();
                                        String resourcePath = ResourceManager.getInstance().getResourcePath(download_url);
                                        // The archive is unpacked only when ResourceManager has no
                                        // path for the URL yet. An IOException from unZip is
                                        // caught below and sent to onError.
                                        if (TextUtils.isEmpty(resourcePath)) {
                                            MBResourceManager.getInstance().unZip(message.getSaveFilePath(), unzipDir);
                                        }

                                        if (message != null) {
                                            try {
                                                // The string extra read from the message becomes the
                                                // onSuccess result. If reading it throws, for
                                                // example on a non-String value, the error is logged
                                                // and a fixed fallback is used.
                                                extra = (String) message.getExtra(decrypt_string.decrypt(new int[]{19820, 30, 9, 31, 28, 3, 2, 31, 9, 36, 9, 13, 8, 9, 30, 31}));
                                            } catch (Throwable th) {
                                                Logger2.debug(decrypt_string.decrypt(new int[]{26431, 119, 10, 123, 80, 72, 81, 115, 80, 94, 91, 114, 94, 81, 94, 88, 90, 77}), th.getMessage());
                                                extra = decrypt_string.decrypt(new int[]{16475});
                                            }
                                        } else {
                                            extra = decrypt_string.decrypt(new int[]{16475});
                                        }
                                        DownloadCallback callback = zipCallback;
                                        if (callback != null) {
                                            callback.onSuccess(message.getDownloadUrl(), extra, false);
                                        }
                                    } catch (IOException e) {
                                        DownloadCallback callback = zipCallback;
                                        if (callback != null) {
                                            callback.onError(message.getDownloadUrl(), e.getMessage());
                                        }
                                    }
                                }
                            }).build().start();
                            return;
                        }
                    } else {
                        // Flag-off path: a ResourceManager lookup decides between an immediate
                        // cache hit and a UrlFetcher fetch, and the outcome is sent to
                        // ReportManager2.
                        HashMap reportParams = new HashMap();
                        final String reportMapKey = decrypt_string.decrypt(new int[]{27596, 184, 181, 188, 169});
                        String reportValue = primaryValue;
                        if (map != null) {
                            try {
                                // For a non-empty map, the report value and the report parameter
                                // are both taken from the map, even when they are null. For a null
                                // or empty map, reportValue keeps the default.
                                if (map.size() > 0) {
                                    reportValue = map.get(primaryKey);
                                    reportParams.put(reportMapKey, map.get(secondaryKey));
                                }
                            } catch (Exception unused) {
                            }
                        }
                        try {
                            // A cache miss records one marker value in reportParams and starts or
                            // joins the fetch. A hit records another marker and calls onSuccess
                            // with fromCache set to true.
                            if (TextUtils.isEmpty(this.cacheManager.getResourcePath(url))) {
                                reportParams.put(decrypt_string.decrypt(new int[]{16487, 4, 6, 4, 15, 2}), decrypt_string.decrypt(new int[]{33066, 24}));
                                // The first caller for a URL registers a listener and starts the
                                // fetch. Later callers, while the entry stays in downloadTasks,
                                // are added to that listener and start no fetch of their own.
                                if (!this.downloadTasks.containsKey(url)) {
                                    H5SourceDownloadListener h5SourceDownloadListener = new H5SourceDownloadListener(this.downloadTasks, cacheManager, zipCallback, url);
                                    this.downloadTasks.put(url, h5SourceDownloadListener);
                                    UrlFetcher.fetch(url, h5SourceDownloadListener, true);
                                } else {
                                    H5SourceDownloadListener existingListener = this.downloadTasks.get(url);
                                    if (existingListener != null) {
                                        existingListener.addListener(zipCallback);
                                    }
                                }
                            } else {
                                reportParams.put(decrypt_string.decrypt(new int[]{16487, 4, 6, 4, 15, 2}), decrypt_string.decrypt(new int[]{1283, 50}));
                                if (zipCallback != null) {
                                    zipCallback.onSuccess(url, decrypt_string.decrypt(new int[]{2172}), true);
                                }
                            }
                            // The report is sent only when reportValue is non-empty, and only
                            // after the callback or fetch has been set up.
                            if (!TextUtils.isEmpty(reportValue)) {
                                // Reporting failures are ignored
                                try {
                                    ReportManager2.getInstance().report(decrypt_string.decrypt(new int[]{30261, 7, 5, 5, 5, 4, 0, 6}), reportValue, reportParams);
                                } catch (Exception ignored) {
                                }
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            // Any exception in the lookup or fetch setup produces onError with a
                            // fixed message, and no report is sent.
                            if (zipCallback != null) {
                                zipCallback.onError(url, decrypt_string.decrypt(new int[]{21761, 101, 110, 118, 111, 109, 110, 96, 101, 123, 104, 113, 33, 103, 96, 104, 109, 100, 101}));
                            }
                            if (MBridgeConstans.DEBUG) {
                                e.printStackTrace();
                                return;
                            }
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Catches exceptions from the validation and setup above, including the
            // ClassCastException from the callback cast, and then continues to the generic error
            // below.
            e.printStackTrace();
        }
        // Reached when the URL fails validation, when its path is empty, or when an exception
        // escaped the block. Every other path returns earlier.
        if (downloadCallback != null) {
            downloadCallback.onError(url, decrypt_string.decrypt(new int[]{52994, 86, 106, 103, 34, 87, 80, 78, 34, 102, 109, 103, 113, 34, 108, 109, 118, 34, 97, 109, 108, 118, 99, 107, 108, 34, 99, 34, 114, 99, 118, 106, 34}));
        }
    }

    /**
     * Maps a URL to the place its local copy should be read from, falling back to the URL itself.
     * The URL comes back unchanged when it is not URL-like, when its path is empty, when a certain
     * query parameter is set, or when any exception occurs. Paths without the fixed suffix go to
     * urlResolver.getCacheFilePath, and paths with it go to getCachedPath.
     */
    public final String resolveUrl(String url) {
        try {
            if (Patterns.WEB_URL.matcher(url).matches() || URLUtil.isValidUrl(url)) {
                Uri uri = Uri.parse(url);
                String path = uri.getPath();
                if (TextUtils.isEmpty(path)) {
                    return url;
                }
                // A non-empty value for this query parameter keeps the URL as it is and skips both
                // caches.
                String queryParameter = uri.getQueryParameter(decrypt_string.decrypt(new int[]{30552, 45, 42, 52, 28, 61, 58, 45, 63}));
                if (!TextUtils.isEmpty(queryParameter)) {
                    return url;
                }
                if (!path.toLowerCase().endsWith(decrypt_string.decrypt(new int[]{21511, 41, 125, 110, 119}))) {
                    if (this.urlResolver != null) {
                        return this.urlResolver.getCacheFilePath(url);
                    }
                    return url;
                }
                // Unlike the other branches, this one can return null, for instance when
                // cacheManager was never obtained.
                return getCachedPath(url);
            }
            return url;
        } catch (Exception e) {
            e.printStackTrace();
            return url;
        }
    }

}
