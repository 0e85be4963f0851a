package com.meldabex.msdk.foundation.same.bitmap;

import android.graphics.Bitmap;

/**
 * The second image loader, used when ExecutorHolder enables it: it keeps decoded images in memory
 * and fills them from the shared disk cache, on the shared executor.
 */
final class JsonBuilderFactory {
    private final java.util.Map<String, Bitmap> memory = new java.util.concurrent.ConcurrentHashMap<>();

    static final class Holder {
        static final JsonBuilderFactory INSTANCE = new JsonBuilderFactory();
    }

    Bitmap getBitmap(String url) {
        Bitmap bitmap = memory.get(url);
        if (bitmap == null) {
            bitmap = BitmapHelper.decodeBitmap(com.meldabex.msdk.foundation.tools.ClickUtils.getCachePath(url));
            if (bitmap != null) {
                memory.put(url, bitmap);
            }
        }
        return bitmap;
    }

    boolean isCached(String url) {
        return getBitmap(url) != null;
    }

    void load(final String url, Object options, final ImageLoadListener listener) {
        ExecutorHolder.getSharedExecutor().execute(() -> {
            Bitmap bitmap = getBitmap(url);
            if (listener != null) {
                if (bitmap != null) {
                    listener.onSuccessLoad(bitmap, url);
                } else {
                    listener.onFailedLoad(url, url);
                }
            }
        });
    }
}
