/*
 * Draws a view into a quarter-size RGB_565 bitmap on whatever thread runs the task. It then blurs
 * that bitmap through BitmapBlur2, recycles the capture, and posts the blurred result to the main
 * thread. A failed capture is logged, and no callback is made.
 */
package com.miterix.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.common.decrypt_string;

/**
 * Runnable that rasterizes a view at a quarter of its size, blurs it and
 * delivers the result to the callback on the main thread
 *
 */
public class BlurViewTask implements Runnable {

    public final View view;
    public final Context context;
    public final BitmapBlur2.Callback2 callback;

    public BlurViewTask(View view, Context context, BitmapBlur2.Callback2 c) {
        this.view = view;
        this.context = context;
        this.callback = c;
    }

    @Override
    public void run() {
        Bitmap tmp = null;
        View view = this.view;
        if (view != null) {
            try {
                // Integer division floors each side, so a 1003×402 view gives 250×100. A view
                // under 4 px in either dimension gives a zero size, createBitmap throws, and the
                // catch drops the capture.
                tmp = Bitmap.createBitmap(view.getWidth() / 4, view.getHeight() / 4, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(tmp);
                canvas.scale(0.25f, 0.25f);
                view.draw(canvas);

            } catch (Throwable t) {
                IAlog.log(decrypt_string.decrypt(new int[]{16225, 39, 0, 8, 13, 4, 5, 65, 2, 19, 4, 0, 21, 8, 15, 6, 65, 0, 65, 3, 8, 21, 12, 0, 17, 65, 22, 8, 21, 9, 65, 4, 25, 2, 4, 17, 21, 8, 14, 15, 65, 68, 18}), t.getLocalizedMessage());
                tmp = null;
            }
        }

        if (tmp != null) {
            final Bitmap blurred = BitmapBlur2.blurBitmap(context, tmp);
            tmp.recycle();
            final BlurViewTask task = this;
            AsyncExecutor.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (task.callback != null) {
                        task.callback.onBitmapReady(blurred);
                    }
                }
            });
        }
    }
}
