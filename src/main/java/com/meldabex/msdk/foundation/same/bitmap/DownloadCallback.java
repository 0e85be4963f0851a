/*
 * Receives download results on LoadTask's path and reports them to a single ImageLoadListener. On
 * success it decodes the file at the given path and, if a BitmapProcessor was supplied, replaces
 * the bitmap with the processed one. The outcome is posted to BitmapCache's main-looper handler as
 * a SuccessNotifier or FailureNotifier, so the listener runs on the main thread. It neither stores
 * the bitmap in the memory cache nor reads or clears pendingCallbacks.
 */
package com.meldabex.msdk.foundation.same.bitmap;

import android.graphics.Bitmap;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.tools.Logger2;

final class DownloadCallback implements DownloadTask.DownloadListener {
    final BitmapCache outer;
    /**
     * May be null, in which case the decoded bitmap is delivered unchanged.
     */
    final BitmapProcessor transformer;
    final String key;
    final ImageLoadListener callback;

    DownloadCallback(BitmapCache cache, BitmapProcessor transformer, String key, ImageLoadListener callback) {
        this.outer = cache;
        this.transformer = transformer;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void onDownloadSuccess(String url, String path) {
        // Message reported when the processor returns null or throws.
        String failedMsg = decrypt_string.decrypt(new int[]{45732, 198, 205, 208, 201, 197, 212, 132, 208, 214, 197, 202, 215, 194, 203, 214, 201, 132, 194, 197, 205, 200, 193, 192});
        Bitmap realBitmap = BitmapHelper.decodeBitmap(path);
        // A null or recycled decode skips processing and goes to the failure branch below, which
        // uses its own message.
        if (realBitmap != null && !realBitmap.isRecycled()) {
            if (this.transformer != null) {
                try {
                    // The processed bitmap is delivered in place of the decoded one.
                    Bitmap op = this.transformer.process(realBitmap);
                    if (op != null) {
                        // Logging happens only in debug builds; the notification below is sent
                        // either way.
                        if (MBridgeConstans.DEBUG) {
                            Logger2.log(decrypt_string.decrypt(new int[]{1585, 120, 92, 80, 86, 84, 125, 94, 80, 85, 84, 67}), decrypt_string.decrypt(new int[]{17332, 220, 213, 218, 208, 216, 209, 198, 148, 221, 217, 213, 211, 209, 148, 216, 219, 213, 208, 148, 199, 193, 215, 215, 209, 199, 199, 148, 209, 194, 209, 218, 192}));
                        }
                        if (this.callback != null) {
                            outer.handler.post(new SuccessNotifier(outer, this.callback, op, this.key));
                        }
                    } else {
                        if (MBridgeConstans.DEBUG) {
                            Logger2.log(decrypt_string.decrypt(new int[]{40246, 127, 91, 87, 81, 83, 122, 89, 87, 82, 83, 68}), decrypt_string.decrypt(new int[]{20484, 108, 101, 106, 96, 104, 97, 118, 36, 109, 105, 101, 99, 97, 36, 104, 107, 101, 96, 36, 98, 101, 109, 104, 97, 96, 36, 97, 114, 97, 106, 112}));
                        }
                        if (this.callback != null) {
                            outer.handler.post(new FailureNotifier(outer, this.callback, failedMsg,this.key));
                        }
                    }
                } catch (Exception e) {
                    if (MBridgeConstans.DEBUG) {
                        Logger2.log(decrypt_string.decrypt(new int[]{40246, 127, 91, 87, 81, 83, 122, 89, 87, 82, 83, 68}), decrypt_string.decrypt(new int[]{20484, 108, 101, 106, 96, 104, 97, 118, 36, 109, 105, 101, 99, 97, 36, 104, 107, 101, 96, 36, 98, 101, 109, 104, 97, 96, 36, 97, 114, 97, 106, 112}));
                    }
                    if (this.callback != null) {
                        outer.handler.post(new FailureNotifier(outer, this.callback, failedMsg,this.key));
                    }
                }
            } else {
                if (MBridgeConstans.DEBUG) {
                    Logger2.log(decrypt_string.decrypt(new int[]{1585, 120, 92, 80, 86, 84, 125, 94, 80, 85, 84, 67}), decrypt_string.decrypt(new int[]{17332, 220, 213, 218, 208, 216, 209, 198, 148, 221, 217, 213, 211, 209, 148, 216, 219, 213, 208, 148, 199, 193, 215, 215, 209, 199, 199, 148, 209, 194, 209, 218, 192}));
                }
                if (this.callback != null) {
                    outer.handler.post(new SuccessNotifier(outer, this.callback, realBitmap, this.key));
                }
            }
        } else {
            // Local copies of the fields are used for the failure notification built below.
            BitmapCache outer = this.outer;
            String key = this.key;
            ImageLoadListener callback = this.callback;
            if (MBridgeConstans.DEBUG) {
                Logger2.log(decrypt_string.decrypt(new int[]{40246, 127, 91, 87, 81, 83, 122, 89, 87, 82, 83, 68}), decrypt_string.decrypt(new int[]{20484, 108, 101, 106, 96, 104, 97, 118, 36, 109, 105, 101, 99, 97, 36, 104, 107, 101, 96, 36, 98, 101, 109, 104, 97, 96, 36, 97, 114, 97, 106, 112}));
            }
            if (callback != null) {
                outer.handler.post(new FailureNotifier(outer, callback, decrypt_string.decrypt(new int[]{47402, 72, 67, 94, 71, 75, 90, 10, 76, 67, 70, 79, 10, 68, 69, 94, 10, 76, 69, 95, 68, 78}), key));
            }
        }
    }


    @Override
    public final void onDownloadFailure(String url, String error) {
        if (MBridgeConstans.DEBUG) {
            Logger2.log(decrypt_string.decrypt(new int[]{40246, 127, 91, 87, 81, 83, 122, 89, 87, 82, 83, 68}), decrypt_string.decrypt(new int[]{20484, 108, 101, 106, 96, 104, 97, 118, 36, 109, 105, 101, 99, 97, 36, 104, 107, 101, 96, 36, 98, 101, 109, 104, 97, 96, 36, 97, 114, 97, 106, 112}));
        }
        if (this.callback != null) {
            outer.handler.post(new FailureNotifier(outer, this.callback, error, this.key));
        }
    }
}
