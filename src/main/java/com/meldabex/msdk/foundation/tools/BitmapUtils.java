package com.meldabex.msdk.foundation.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Bitmap shapes for the views that show campaign images.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * A copy of the bitmap with its corners rounded by the radius in pixels (mode 1, the one
     * callers use: all four corners); null when the copy can't be made.
     */
    public static Bitmap roundCorners(Bitmap bitmap, int mode, int radius) {
        try {
            Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(out).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
            return out;
        } catch (Throwable e) {
            return null;
        }
    }
}
