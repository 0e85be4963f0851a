/*
 * Main-thread handler that completes downloads started by BitmapCache.download. For message 1 it
 * decodes the downloaded file, stores the bitmap in the memory cache, calls onSuccessLoad on every
 * listener queued under the key and then drops the entry. Message 2 calls onFailedLoad with the
 * error text and drops the entry the same way. Any Throwable is caught and printed, so a listener
 * that throws stops the loop, skips the rest of the listeners and leaves the entry in place.
 */
package com.meldabex.msdk.foundation.same.bitmap;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.common.decrypt_string;

import java.util.LinkedList;

final class ResultHandler extends Handler {
    final BitmapCache outer;

    ResultHandler(BitmapCache cache, Looper looper) {
        super(looper);
        this.outer = cache;
    }

    @Override
    public final void handleMessage(Message msg) {
        try {
            if (msg.what == 1) {
                // The first bundle entry serves as the cache key and the pendingCallbacks key; the
                // second is decoded as a file path.
                String back = msg.getData().getString(decrypt_string.decrypt(new int[]{63681, 172, 164, 178, 178, 160, 166, 164, 158, 170, 164, 184}));
                Bitmap bitmap = BitmapHelper.decodeBitmap(msg.getData().getString(decrypt_string.decrypt(new int[]{7428, 105, 97, 119, 119, 101, 99, 97, 91, 102, 109, 112, 105, 101, 116})));
                // If decoding fails, putBitmap ignores the null bitmap, but the listeners below
                // still receive onSuccessLoad with null.
                this.outer.putBitmap(back, bitmap);
                LinkedList<ImageLoadListener> list = (LinkedList<ImageLoadListener>) outer.pendingCallbacks.get(back);
                if (list != null) {
                    for (ImageLoadListener listener : list) {
                        if (listener != null) {
                            listener.onSuccessLoad(bitmap, back);
                        }
                    }
                }
                // Removed only after notifying, so a later request for this key starts a fresh
                // download instead of joining a finished one.
                outer.pendingCallbacks.remove(back);
            } else if (msg.what == 2) {
                String back = msg.getData().getString(decrypt_string.decrypt(new int[]{63681, 172, 164, 178, 178, 160, 166, 164, 158, 170, 164, 184}));
                String errorMessage = msg.getData().getString(decrypt_string.decrypt(new int[]{38773, 24, 16, 6, 6, 20, 18, 16, 42, 24, 16, 6, 6, 20, 18, 16}));
                LinkedList<ImageLoadListener> list = (LinkedList<ImageLoadListener>) outer.pendingCallbacks.get(back);
                if (list != null) {
                    for (ImageLoadListener listener : list) {
                        if (listener != null) {
                            listener.onFailedLoad(errorMessage, back);
                        }
                    }
                }
                outer.pendingCallbacks.remove(back);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
