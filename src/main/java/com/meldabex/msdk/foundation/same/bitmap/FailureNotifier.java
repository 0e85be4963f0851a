/*
 * Runnable posted to BitmapCache's handler so that onFailedLoad runs on the main looper with the
 * stored message and key.
 */
package com.meldabex.msdk.foundation.same.bitmap;

final class FailureNotifier implements Runnable {
    final BitmapCache outer;
    final ImageLoadListener callback;
    final String key, message;

    /**
     * Takes the message before the key, the same order onFailedLoad uses.
     */
    FailureNotifier(BitmapCache cache, ImageLoadListener callback, String msg, String key) {
        this.outer = cache;
        this.callback = callback;
        this.message = msg;
        this.key = key;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            this.callback.onFailedLoad(this.message, this.key);
        }
    }
}
