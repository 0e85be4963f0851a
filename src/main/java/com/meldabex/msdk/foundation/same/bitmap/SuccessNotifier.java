/*
 * Runnable posted to BitmapCache's main-looper handler so that onSuccessLoad receives the stored
 * bitmap and key on that thread; a null callback is skipped.
 */
package com.meldabex.msdk.foundation.same.bitmap;

import android.graphics.Bitmap;

final class SuccessNotifier implements Runnable {
    final BitmapCache outer;
    final ImageLoadListener callback;
    final Bitmap bitmap;
    final String key;

    SuccessNotifier(BitmapCache cache, ImageLoadListener callback, Bitmap bitmap, String key) {
        this.outer = cache;
        this.callback = callback;
        this.bitmap = bitmap;
        this.key = key;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            this.callback.onSuccessLoad(this.bitmap, this.key);
        }
    }
}
