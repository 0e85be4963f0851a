/*
 * Transforms one bitmap into another; implementations may throw any exception.
 */
package com.meldabex.msdk.foundation.same.bitmap;

import android.graphics.Bitmap;

public interface BitmapProcessor {
    Bitmap process(Bitmap src) throws Exception;
}
