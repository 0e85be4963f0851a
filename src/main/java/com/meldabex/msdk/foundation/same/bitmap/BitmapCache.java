/*
 * Serves bitmaps through a singleton cache: first from an in-memory LRU cache keyed by image URL,
 * then from a file at a path derived from the URL, and otherwise by downloading. Requests for the
 * same key share one download, because pendingCallbacks collects every waiting listener for that
 * key. Download results arrive as messages on a main-looper ResultHandler, which caches the
 * bitmap, notifies the list and removes the entry. When ExecutorHolder.isSecondaryEnabled() is
 * true, most public methods hand off to JsonBuilderFactory.Holder.INSTANCE or do nothing. When
 * isPrimaryEnabled() is true, loadBitmap instead runs a LoadTask on the shared executor.
 */
package com.meldabex.msdk.foundation.same.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.cache.Cache;
import com.meldabex.msdk.foundation.same.a.LruBitmapCache;
import com.meldabex.msdk.foundation.same.loader.TaskDispatcher;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.ClickUtils;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public final class BitmapCache {
    /**
     * Created lazily by the first getInstance call; the context passed to any later call is
     * ignored.
     */
    private static BitmapCache instance;
    /**
     * To avoid repeatly load same bitmap
     */
    LinkedHashMap<String, List<ImageLoadListener>> pendingCallbacks = new LinkedHashMap<>();

    /**
     * Bound to the main looper, so ResultHandler.handleMessage and every posted notifier run on
     * the main thread.
     */
    Handler handler = new ResultHandler(this, Looper.getMainLooper());
    private TaskDispatcher downloadQueue;
    private Cache<String, Bitmap> memoryCache;

    private BitmapCache(Context ctx) {
        downloadQueue = new TaskDispatcher(ctx);
        // Divisor for the heap share given to the memory cache, taken from the SDK config's limit
        // value.
        int maxCache = 10;
        SdkConfig sdkConfig = ConfigCache.getInstance().getConfigOrDefault(SdkState.getInstance().getAppKey());
        if (sdkConfig != null) {
            maxCache = sdkConfig.getLimitValue();
        }
        // Zero or negative limits fall back to 10, which keeps the division below from dividing by
        // zero.
        maxCache = maxCache > 0 ? maxCache : 10;

        // With a 256 MB heap limit and a limit value of 8, for example, the LRU cache gets a
        // budget of 32 MB.
        int maxSize = (int) (Runtime.getRuntime().maxMemory()) / maxCache;
        memoryCache = new LruBitmapCache(maxSize);
    }

    public static BitmapCache getInstance(Context context) {
        if (instance == null) {
            instance = new BitmapCache(context);
        }
        return instance;
    }

    /**
     * Builds a task whose listener turns the download callbacks into handler messages: what 1 for
     * success and what 2 for failure. ResultHandler picks its branch by this code.
     */
    private DownloadTask createDownloadTask(String url, String key, String path, boolean cache, boolean isSave) {
        DownloadTask.DownloadListener listener = new DownloadTask.DownloadListener() {
            @Override
            public final void onDownloadSuccess(String f, String key) {
                Message msg = handler.obtainMessage();
                msg.what = 1;
                Bundle bu = new Bundle();
                bu.putString(decrypt_string.decrypt(new int[]{23364,41,33,55,55,37,35,33,27,47,33,61}), f);
                bu.putString(decrypt_string.decrypt(new int[]{1562,119,127,105,105,123,125,127,69,120,115,110,119,123,106}), key);
                msg.setData(bu);
                handler.sendMessage(msg);
            }

            @Override
            public final void onDownloadFailure(String f, String e) {
                Message msg = handler.obtainMessage();
                msg.what = 2;
                Bundle bu = new Bundle();
                bu.putString(decrypt_string.decrypt(new int[]{16006,235,227,245,245,231,225,227,217,237,227,255}), f);
                bu.putString(decrypt_string.decrypt(new int[]{40572,17,25,15,15,29,27,25,35,17,25,15,15,29,27,25}), e);
                msg.setData(bu);
                handler.sendMessage(msg);
            }
        };
        DownloadTask task = new DownloadTask(url, key, path);
        // The cache flag is true in loadBitmap only when a cached file existed but could not be
        // decoded.
        task.setFromNetwork(cache);
        task.setListener(listener);
        return task;
    }

    /**
     * The first request for a key registers a one-element listener list and submits one task.
     * Later requests for the same key only join that list, and a listener instance already in it
     * is not added again. The list is registered before the task is submitted, so the result
     * message always finds it.
     */
    private void download(String url, String key, String path, boolean cache, boolean isSave, ImageLoadListener listener) {
        if (!pendingCallbacks.containsKey(key)) {
            LinkedList<ImageLoadListener> list = new LinkedList<>();
            list.add(listener);
            pendingCallbacks.put(key, list);
            DownloadTask task = createDownloadTask(url, key, path, cache, isSave);
            downloadQueue.submit(task);
        } else {
            LinkedList<ImageLoadListener> list = (LinkedList<ImageLoadListener>) pendingCallbacks.get(key);
            if (list != null && !list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    /**
     * Reads the static instance directly, so getInstance must have been called before this.
     */
    public static void releaseMemory() {
        if (ExecutorHolder.isSecondaryEnabled()) {
            return;
        }
        instance.clearMemory();
    }

    private Bitmap getFromMemory(String key) {
        return memoryCache.get(key);
    }

    /**
     * Synchronous lookup with no download: memory first, then the disk file. A successful decode
     * is stored in memory. Returns null for an empty URL, a miss or a failed decode.
     */
    public final Bitmap getBitmap(String url) {
        if (CampaignUtils.isEmpty(url)) {
            return null;
        }
        if (ExecutorHolder.isSecondaryEnabled()) {
            return JsonBuilderFactory.Holder.INSTANCE.getBitmap(url);
        }
        String path = ClickUtils.getCachePath(url);
        File file = new File(path);
        // Memory is keyed by the URL itself, while the disk copy lives at the path derived from
        // it.
        if (getFromMemory(url) != null) {
            return getFromMemory(url);
        }
        if (file.exists()) {
            Bitmap bitmap = BitmapHelper.decodeBitmap(path);
            if (bitmap != null) {
                putBitmap(url, bitmap);
                return bitmap;
            }
            return null;
        }
        return null;
    }

    public final void clear() {
        if (ExecutorHolder.isSecondaryEnabled()) {
            return;
        }
        // Clearing pendingCallbacks means downloads still in flight find no list in ResultHandler,
        // so their listeners are never called.
        memoryCache.clear();

        if (pendingCallbacks != null) {
            pendingCallbacks.clear();
        }
    }

    /**
     * Put a bitmap into cache.
     */
    public final void putBitmap(String key, Bitmap bitmap) {
        // Only the first bitmap stored for a key is kept; a later put for the same key does not
        // replace it, and null bitmaps are ignored.
        if (getFromMemory(key) == null && bitmap != null) {
            memoryCache.put(key, bitmap);
        }
    }

    public final void loadBitmap(String iamgeUrl, ImageLoadListener bitmapListener) {
        if (ExecutorHolder.isSecondaryEnabled()) {
            JsonBuilderFactory.Holder.INSTANCE.load(iamgeUrl, null, bitmapListener);
            return;
        }
        // The derived path serves as the disk location and as the path handed to LoadTask or the
        // download.
        String cacheKey = ClickUtils.getCachePath(iamgeUrl);

        if (ExecutorHolder.isPrimaryEnabled()) {
            if (CampaignUtils.isEmpty(iamgeUrl)) {
                return;
            }

            if (CampaignUtils.isEmpty(iamgeUrl)) {
                return;
            }

            if (CampaignUtils.isEmpty(cacheKey)) {
                return;
            }
            if (ExecutorHolder.isSecondaryEnabled()) {
                JsonBuilderFactory.Holder.INSTANCE.load(iamgeUrl, null, bitmapListener);
                return;
            }
            // Hands the URL over as both the key and the url, with no processor and cacheKey as
            // the file path. This branch never checks the memory cache before queuing the task.
            LoadTask loadTask = new LoadTask(this, cacheKey, null, iamgeUrl, bitmapListener, iamgeUrl, false);
            ExecutorHolder.getSharedExecutor().execute(loadTask);
        } else {
            if (CampaignUtils.isEmpty(iamgeUrl)) {
                return;
            }

            if (CampaignUtils.isEmpty(iamgeUrl)) {
                return;
            }

            if (CampaignUtils.isEmpty(cacheKey)) {
                return;
            }
            if (ExecutorHolder.isSecondaryEnabled()) {
                JsonBuilderFactory.Holder.INSTANCE.load(iamgeUrl, null, bitmapListener);
                return;
            }
            // Stays false when no file exists. For example, a missing file leads to download with
            // false, while a file that exists but fails to decode leads to download with true.
            boolean downloaded = false;
            File cacheFile = new File(cacheKey);
            // memory
            Bitmap bitmap = getFromMemory(iamgeUrl);

            // A recycled bitmap is treated as a miss, so it is never handed to a listener.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmapListener.onSuccessLoad(bitmap, iamgeUrl);
                return;
            }

            // disk file.
            if (cacheFile.exists()) {
                Bitmap bitmap2 = BitmapHelper.decodeBitmap(cacheKey);
                if (bitmap2 != null && !bitmap2.isRecycled()) {
                    // Stored in memory so that the next request for this URL is answered without
                    // decoding.
                    putBitmap(iamgeUrl, bitmap2);
                    bitmapListener.onSuccessLoad(bitmap2, iamgeUrl);
                    return;
                } else {
                    downloaded = true;
                }
            }

            // download file.
            download(iamgeUrl, iamgeUrl, cacheKey, downloaded, false, bitmapListener);
        }
    }

    /**
     * True when the bitmap is in memory or the file merely exists; the file is not decoded, so it
     * may still fail to load.
     */
    public final boolean isCached(String imageUrl) {
        if (CampaignUtils.isEmpty(imageUrl)) {
            return false;
        }
        if (ExecutorHolder.isSecondaryEnabled()) {
            return JsonBuilderFactory.Holder.INSTANCE.isCached(imageUrl);
        }
        String path = ClickUtils.getCachePath(imageUrl);
        File file = new File(path);
        if (getFromMemory(imageUrl) != null || file.exists()) {
            return true;
        }
        return false;
    }

    public final void clearMemory() {
        if (ExecutorHolder.isSecondaryEnabled()) {
            return;
        }
        if (memoryCache != null) {
            memoryCache.clear();
        }
    }

    public final void removeFromMemory(String url) {
        if (ExecutorHolder.isSecondaryEnabled()) {
            return;
        }
        try {
            // Checking the key set first means an absent URL leads to no remove call. Any
            // Throwable from the cache is logged instead of thrown.
            if (memoryCache != null && memoryCache.keys().contains(url)) {
                memoryCache.remove(url);
            }
        } catch (Throwable e) {
            String message = e.getMessage();
            Logger2.error(decrypt_string.decrypt(new int[]{20667,242,214,218,220,222,247,212,218,223,222,201}), message);
        }
    }
}
