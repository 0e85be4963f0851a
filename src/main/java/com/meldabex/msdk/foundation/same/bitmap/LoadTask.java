/*
 * Worker task that loads one image for BitmapCache when the primary executor mode is on. If a file
 * exists at path and decodes, it optionally runs the processor and posts a SuccessNotifier or
 * FailureNotifier to the main-looper handler. Otherwise it registers the callback in
 * pendingCallbacks under url and starts a DownloadTask on the compute pool with a
 * DownloadCallback. If url is already pending, the callback just joins the waiting list.
 */
package com.meldabex.msdk.foundation.same.bitmap;

import android.graphics.Bitmap;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.io.File;
import java.util.LinkedList;

final class LoadTask implements Runnable {
    final BitmapCache outer;
    final BitmapProcessor transformer;
    final String key, url, path;
    final boolean fromNetwork;
    final ImageLoadListener callback;

    /**
     * The arguments come in the order path, processor, key, callback, url. BitmapCache passes the
     * image URL as both key and url.
     */
    LoadTask(BitmapCache cache, String path, BitmapProcessor processor, String key, ImageLoadListener callback, String url, boolean fromNetwork) {
        this.outer = cache;
        this.path = path;
        this.transformer = processor;
        this.key = key;
        this.callback = callback;
        this.url = url;
        this.fromNetwork = fromNetwork;
    }

    @Override
    public final void run() {
        // Failure message used when the processor returns null or throws.
        String failedMsg = decrypt_string.decrypt(new int[]{57093, 108, 104, 100, 98, 96, 37, 113, 119, 100, 107, 118, 99, 106, 119, 104, 37, 99, 100, 108, 105, 96, 97});
        if (new File(path).exists()) {
            Bitmap bitmap = BitmapHelper.decodeBitmap(path);
            // A null or recycled decode does not report failure here; it falls through to the
            // download branches below.
            if (bitmap != null && !bitmap.isRecycled()) {
                if (transformer != null) {
                    try {
                        // As in DownloadCallback, a processed result replaces the decoded bitmap,
                        // and any Exception from the processor becomes a failure callback.
                        Bitmap op = transformer.process(bitmap);
                        if (op != null) {
                            if (MBridgeConstans.DEBUG) {
                                Logger2.log(decrypt_string.decrypt(new int[]{1585, 120, 92, 80, 86, 84, 125, 94, 80, 85, 84, 67}), decrypt_string.decrypt(new int[]{17332, 220, 213, 218, 208, 216, 209, 198, 148, 221, 217, 213, 211, 209, 148, 216, 219, 213, 208, 148, 199, 193, 215, 215, 209, 199, 199, 148, 209, 194, 209, 218, 192}));
                            }
                            if (this.callback != null) {
                                outer.handler.post(
                                        new SuccessNotifier(outer, this.callback, op, this.key));
                            }
                        } else {
                            if (MBridgeConstans.DEBUG) {
                                Logger2.log(decrypt_string.decrypt(new int[]{40246, 127, 91, 87, 81, 83, 122, 89, 87, 82, 83, 68}), decrypt_string.decrypt(new int[]{20484, 108, 101, 106, 96, 104, 97, 118, 36, 109, 105, 101, 99, 97, 36, 104, 107, 101, 96, 36, 98, 101, 109, 104, 97, 96, 36, 97, 114, 97, 106, 112}));
                            }
                            if (this.callback != null) {
                                outer.handler.post(new FailureNotifier(outer, this.callback, failedMsg, this.key));
                            }
                        }
                    } catch (Exception e) {
                        if (MBridgeConstans.DEBUG) {
                            Logger2.log(decrypt_string.decrypt(new int[]{40246, 127, 91, 87, 81, 83, 122, 89, 87, 82, 83, 68}), decrypt_string.decrypt(new int[]{20484, 108, 101, 106, 96, 104, 97, 118, 36, 109, 105, 101, 99, 97, 36, 104, 107, 101, 96, 36, 98, 101, 109, 104, 97, 96, 36, 97, 114, 97, 106, 112}));
                        }
                        if (this.callback != null) {
                            outer.handler.post(new FailureNotifier(outer, this.callback, failedMsg, this.key));
                        }
                    }
                } else {
                    if (MBridgeConstans.DEBUG) {
                        Logger2.log(decrypt_string.decrypt(new int[]{1585, 120, 92, 80, 86, 84, 125, 94, 80, 85, 84, 67}), decrypt_string.decrypt(new int[]{17332, 220, 213, 218, 208, 216, 209, 198, 148, 221, 217, 213, 211, 209, 148, 216, 219, 213, 208, 148, 199, 193, 215, 215, 209, 199, 199, 148, 209, 194, 209, 218, 192}));
                    }
                    if (this.callback != null) {
                        outer.handler.post(new SuccessNotifier(outer, this.callback, bitmap, this.key));
                    }
                }
            } else if (!outer.pendingCallbacks.containsKey(url)) {
                LinkedList<ImageLoadListener> list = new LinkedList();
                list.add(callback);
                outer.pendingCallbacks.put(url, list);
                // The result goes to a DownloadCallback rather than to BitmapCache's message
                // listener, so ResultHandler does not handle this download.
                DownloadCallback downloadCallback = new DownloadCallback(outer, this.transformer, this.key, this.callback);
                DownloadTask task = new DownloadTask(this.key, this.url, this.path, this.transformer);
                task.setFromNetwork(true);
                task.setListener(downloadCallback);
                // Runs on the shared compute pool, not on BitmapCache's own download queue.
                ExecutorPools.getComputePool().execute(task);
            } else {
                // A later request for a url already downloading joins the list instead of starting
                // a second download. The same listener instance is added only once.
                LinkedList<ImageLoadListener> list = (LinkedList<ImageLoadListener>) outer.pendingCallbacks
                        .get(url);
                if (list != null) {
                    if (!list.contains(callback)) {
                        list.add(callback);
                    }
                }
            }
        } else if (!outer.pendingCallbacks.containsKey(url)) {
            LinkedList<ImageLoadListener> list = new LinkedList();
            list.add(callback);
            outer.pendingCallbacks.put(url, list);
            DownloadCallback downloadCallback = new DownloadCallback(outer, this.transformer, this.key, this.callback);
            DownloadTask task = new DownloadTask(this.key, this.url, this.path, this.transformer);
            task.setFromNetwork(false);
            task.setListener(downloadCallback);
            ExecutorPools.getComputePool().execute(task);
        } else {
            LinkedList<ImageLoadListener> list = (LinkedList<ImageLoadListener>) outer.pendingCallbacks
                    .get(url);
            if (list != null) {
                if (!list.contains(callback)) {
                    list.add(callback);
                }
            }
        }
    }
}
