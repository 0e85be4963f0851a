/*
 * Draws a frame split along a slanted seam into two quadrilaterals, top and bottom when direction
 * is 1 and left and right otherwise. Each half is filled either with one fixed colour when solid
 * is set, or with its own bitmap scaled to cover the frame. The halves are separated by a band
 * 2×offset wide. Size and options come from the Builder, and draw uses the stored width and height
 * rather than the drawable's bounds.
 */
package com.meldabex.msdk.video.dynview.g;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

import com.common.decrypt_string;

/**
 * The Slide component
 *
 */
public final class DynViewDrawable extends ShapeDrawable {
    private Bitmap topBitmap;
    private Bitmap bottomBitmap;
    private boolean solid = false;
    private int direction;
    /**
     * Defaults to 0 like height, so setWidth and setHeight are needed before the halves have any
     * area.
     */
    private float width;
    private float height;
    /**
     * The seam's tilt: each end of the seam moves this far from the centre line, in opposite
     * directions.
     */
    private int gap;
    /**
     * Half the width of the empty band between the two halves.
     */
    private int offset;
    /**
     * Shared by both halves and both drawing modes; drawBitmapPath leaves its shader set.
     */
    private Paint paint;
    private Matrix matrix;

    /**
     * Slide Builder
     *
     */
    public static final class Builder implements DrawableOptions {

        private Bitmap topBitmap;
        private Bitmap bottomBitmap;
        private boolean solid;
        private int direction;
        private float width;
        private float height;
        /**
         * No setter exists, so gap and offset are always 100 and 10.
         */
        private int gap = 100;
        private int offset = 10;
        /**
         * The shape given to ShapeDrawable, which super.draw paints before the two halves.
         */
        private RectShape shape = new RectShape();

        private Builder() {

        }

        /**
         * Set slide frame width
         */
        public DrawableOptions setWidth (float width) {

            this.width = width;
            return this;
        }

        @Override
        public DrawableOptions setHeight (float height) {

            this.height = height;
            return this;
        }

        @Override
        public DrawableOptions setTopBitmap (Bitmap topBitmap) {

            this.topBitmap = topBitmap;
            return this;
        }

        @Override
        public DrawableOptions setBottomBitmap (Bitmap bottomBitmap) {

            this.bottomBitmap = bottomBitmap;
            return this;
        }

        @Override
        public DrawableOptions setSolid (boolean solid) {
            this.solid = solid;
            return this;
        }

        /**
         * Set slide direction, 1 splits into top and bottom parts, otherwise left and right
         */
        public DrawableOptions setDirection (int direction) {
            this.direction = direction;
            return this;
        }

        public DynViewDrawable build() {
            return new DynViewDrawable(this);
        }
    }

    /**
     * Builder opt
     *
     */
    public interface DrawableOptions {
        /**
         * Set slide top image
         *
         * @param topBitmap the bitmap
         */
        DrawableOptions setTopBitmap (Bitmap topBitmap);

        /**
         * Set slide bottom image
         *
         * @param bottomBitmap the bitmap
         */
        DrawableOptions setBottomBitmap (Bitmap bottomBitmap);

        /**
         * Solid switch
         * true - fill with a solid color
         * false - draw the bitmaps
         *
         */
        DrawableOptions setSolid (boolean solid);

        /**
         * Set slide frame height
         */
        DrawableOptions setHeight (float height);
    }

    /**
     * Create drawable builder
     *
     */
    public static Builder builder() {
        // The only way to obtain a Builder, since its constructor is private.
        return new Builder();
    }

    private DynViewDrawable(Builder builder) {

        super(builder.shape);

        this.topBitmap = builder.topBitmap;
        this.bottomBitmap = builder.bottomBitmap;
        this.solid = builder.solid;
        this.direction = builder.direction;
        this.gap = builder.gap;
        this.offset = builder.offset;
        this.width = builder.width;
        this.height = builder.height;

        this.paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        this.matrix = new Matrix();
    }

    /**
     * Fill color
     *
     */
    private void fillPath(Canvas canvas, Path bitmapPath) {
        // The colour is parsed from its string on every call; the paint's shader is left as it is.
        paint.setColor(Color.parseColor(decrypt_string.decrypt(new int[]{42750, 221, 202, 206, 187, 191, 187, 191, 187, 191})));
        canvas.drawPath(bitmapPath, paint);
    }

    /**
     * Draw image
     */
    private void drawBitmapPath(Canvas canvas, Path bitmapPath, Bitmap bitmap) {
        // A recycled bitmap or a missing argument simply draws nothing.
        if (canvas == null || bitmapPath == null || bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // scale so the bitmap covers the whole frame
        if (bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
            float scaleWidth = width / bitmap.getWidth();
            float scaleHeight = height / bitmap.getHeight();
            float scale = Math.max(scaleWidth, scaleHeight);

            if (matrix == null) {
                matrix = new Matrix();
            }

            // The matrix is reset first, because preScale would otherwise multiply onto the scale
            // from the previous draw.
            matrix.reset();
            matrix.preScale(scale, scale);
        }

        // CLAMP stretches edge pixels if the path extends past the scaled image.
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapShader.setLocalMatrix(matrix);

        paint.setShader(bitmapShader);
        canvas.drawPath(bitmapPath, paint);
    }

    @Override
    public void draw(Canvas canvas) {
        // Paints the base RectShape under the two halves.
        super.draw(canvas);
        if (this.direction == 1) {
            // With height 400, width 300, gap 100 and offset 10, halfHeight is 200. The top half
            // runs from (0,0) to (0,290) and (300,90); the bottom half starts at (0,310) and
            // (300,110). This leaves a 20-pixel band along a seam that rises to the right.
            final float halfHeight = height / 2;
            Path topPath = new Path();
            topPath.moveTo(0, 0);
            topPath.lineTo(0, halfHeight + gap - offset);
            topPath.lineTo(width, halfHeight - gap - offset);
            topPath.lineTo(width, 0);

            if (solid) {
                try {
                    fillPath(canvas, topPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A missing top bitmap only skips the top half; the bottom half is still drawn.
                if (topBitmap != null && !topBitmap.isRecycled()) {
                    try {
                        drawBitmapPath(canvas, topPath, topBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            Path bottomPath = new Path();
            bottomPath.moveTo(0, halfHeight + gap + offset);
            bottomPath.lineTo(0, height);
            bottomPath.lineTo(width, height);
            bottomPath.lineTo(width, halfHeight - gap + offset);
            if (solid) {
                try {
                    fillPath(canvas, bottomPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Returning here only skips the bottom half, because the top half has already been
                // drawn.
                if (bottomBitmap == null || bottomBitmap.isRecycled()) {
                    return;
                }

                try {
                    drawBitmapPath(canvas, bottomPath, bottomBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With width 600 and the default gap and offset, halfWeight is 300. The left half ends
            // at x=190 at the bottom and x=390 at the top; the right half starts at 210 and 410.
            // This gives the same 20-pixel band along a leaning seam.
            final float halfWeight = width / 2;
            Path leftPath = new Path();
            leftPath.moveTo(0, 0);
            leftPath.lineTo(0, height);
            leftPath.lineTo(halfWeight - gap - offset, height);
            leftPath.lineTo(halfWeight + gap - offset, 0);

            if (solid) {
                try {
                    fillPath(canvas, leftPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (topBitmap != null && !topBitmap.isRecycled()) {
                    try {
                        drawBitmapPath(canvas, leftPath, topBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            Path rightPath = new Path();
            rightPath.moveTo(halfWeight + gap + offset, 0);
            rightPath.lineTo(width, 0);
            rightPath.lineTo(width, height);
            rightPath.lineTo(halfWeight - gap + offset, height);
            if (solid) {
                try {
                    fillPath(canvas, rightPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (bottomBitmap == null || bottomBitmap.isRecycled()) {
                    return;
                }

                try {
                    drawBitmapPath(canvas, rightPath, bottomBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Translucent, because the band and any half left undrawn stay uncovered.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
