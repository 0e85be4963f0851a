/*
 * Instances come only from Builder, which returns null when no image is set. draw splits the
 * bounds in two and scales each bitmap into its half, skipping a missing or recycled one, so a
 * single image leaves the other half undrawn.
 */
package com.meldabex.msdk.video.dynview.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The blurred background of a two-campaign end card: the first campaign's image fills one half and
 * the second's the other, top and bottom, or left and right in direction 2 (landscape).
 */
public class BackgroundDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final int direction;
    private final Bitmap topBitmap;
    private final Bitmap bottomBitmap;
    private final int width;
    private final int height;

    private BackgroundDrawable(Builder builder) {
        this.direction = builder.direction;
        this.topBitmap = builder.topBitmap;
        this.bottomBitmap = builder.bottomBitmap;
        this.width = (int) builder.width;
        // The builder's float sizes are truncated here, e.g. 360.7f becomes 360.
        this.height = (int) builder.height;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Empty bounds fall back to the builder's size, e.g. 0-wide bounds with width 720 give
        // halves of 360 each; the halves still start at bounds.left and bounds.top.
        int w = bounds.width() > 0 ? bounds.width() : width;
        int h = bounds.height() > 0 ? bounds.height() : height;
        Rect first;
        Rect second;
        if (direction == 2) {
            // Integer halving gives an odd width's extra pixel to the second half: with w 721 the
            // first half spans 0 to 360 and the second 360 to 721.
            first = new Rect(bounds.left, bounds.top, bounds.left + w / 2, bounds.top + h);
            second = new Rect(bounds.left + w / 2, bounds.top, bounds.left + w, bounds.top + h);
        } else {
            first = new Rect(bounds.left, bounds.top, bounds.left + w, bounds.top + h / 2);
            second = new Rect(bounds.left, bounds.top + h / 2, bounds.left + w, bounds.top + h);
        }
        if (topBitmap != null && !topBitmap.isRecycled()) {
            canvas.drawBitmap(topBitmap, null, first, paint);
        }
        if (bottomBitmap != null && !bottomBitmap.isRecycled()) {
            canvas.drawBitmap(bottomBitmap, null, second, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 means no intrinsic size, so a drawable built with size 0 stretches to whatever bounds
        // it is given.
        return width > 0 ? width : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return height > 0 ? height : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        // invalidateSelf asks the host view to redraw with the new paint setting.
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because one half may stay undrawn and the images may have alpha.
        return PixelFormat.TRANSLUCENT;
    }

    public static final class Builder {
        /**
         * Defaults to 0, which draws top and bottom; only 2 splits the area left and right.
         */
        private int direction;
        private Bitmap topBitmap;
        private Bitmap bottomBitmap;
        private float width;
        private float height;

        public Builder setDirection(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder setTopBitmap(Bitmap bitmap) {
            this.topBitmap = bitmap;
            return this;
        }

        public Builder setBottomBitmap(Bitmap bitmap) {
            this.bottomBitmap = bitmap;
            return this;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        /**
         * Null until at least one of the two images is set.
         */
        public BackgroundDrawable build() {
            if (topBitmap == null && bottomBitmap == null) {
                return null;
            }
            return new BackgroundDrawable(this);
        }
    }
}
