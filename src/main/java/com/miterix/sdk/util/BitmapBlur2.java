/*
 * Wraps BitmapBlur with fixed options: radius 20 and scale 1 at the source's own width and height,
 * returning null for a null source. Callback2 lets callers implement only onBitmapReady, which the
 * default onBitmap forwards to.
 */
package com.miterix.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Utility class for blurring bitmaps with default settings
 *
 */
public class BitmapBlur2 {

    public interface Callback2 extends BitmapBlur.Callback {

        void onBitmapReady(Bitmap result);

        @Override
        default void onBitmap(Bitmap bitmap) {
            onBitmapReady(bitmap);
        }

    }

    public static Bitmap blurBitmap(Context context, Bitmap source) {
        Bitmap finalBitmap = null;
        if (source != null) {
            BlurOptions options = new BlurOptions();
            options.radius = 20;
            options.scale = 1;
            options.width = source.getWidth();
            options.height = source.getHeight();
            finalBitmap = BitmapBlur.blurBitmap(context, source, options);
        }
        return finalBitmap;
    }

}
