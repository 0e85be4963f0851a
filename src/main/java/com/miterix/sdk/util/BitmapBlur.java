/*
 * Box-blurs a bitmap. blurBitmap shrinks the source to the options size divided by scale and
 * averages each pixel's ARGB over a square of side 2*radius+1. It then scales the result back up
 * to the options size.
 */
package com.miterix.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs bitmaps (a box blur of the given radius on a down-scaled copy).
 */
public class BitmapBlur {
    /**
     * Receives a captured (possibly blurred) frame; null when none could be taken.
     */
    public interface Callback {
        void onBitmap(Bitmap bitmap);
    }

    /**
     * Blurs with BitmapBlur2's defaults.
     */
    public static Bitmap blur(Context context, Bitmap source) {
        return BitmapBlur2.blurBitmap(context, source);
    }

    public static Bitmap blurBitmap(Context context, Bitmap source, BlurOptions options) {
        // scale and radius are clamped to at least 1; e.g. width 1080, height 1920 and scale 4
        // give a 270x480 working copy.
        int scale = Math.max(1, options.scale);
        int width = Math.max(1, options.width / scale);
        int height = Math.max(1, options.height / scale);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] out = new int[pixels.length];
        int r = Math.max(1, options.radius);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                long a = 0, rr = 0, g = 0, b = 0;
                int n = 0;
                for (int dy = -r; dy <= r; dy++) {
                    // Coordinates are clamped to the edge, repeating border pixels, so n is always
                    // (2r+1)², e.g. 25 for radius 2.
                    int yy = Math.min(height - 1, Math.max(0, y + dy));
                    for (int dx = -r; dx <= r; dx++) {
                        int xx = Math.min(width - 1, Math.max(0, x + dx));
                        int p = pixels[yy * width + xx];
                        a += p >>> 24;
                        rr += (p >> 16) & 0xff;
                        g += (p >> 8) & 0xff;
                        b += p & 0xff;
                        n++;
                    }
                }
                // Each channel average is truncated by integer division and repacked into its byte
                // of the ARGB int.
                out[y * width + x] = (int) ((a / n) << 24 | (rr / n) << 16 | (g / n) << 8 | (b / n));
            }
        }
        Bitmap result = Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
        // With scale 1 the working size already equals the requested size, so no final rescale is
        // needed.
        return scale == 1 ? result : Bitmap.createScaledBitmap(result, options.width, options.height, true);
    }
}
