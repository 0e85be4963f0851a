/*
 * Clips the image's drawing to a rounded rectangle the size of the view. The 8dp radius is
 * converted with the screen density, and the path is rebuilt on every draw so it follows size
 * changes.
 */
package com.hihonor.gamecenter.fallback.core.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view with rounded corners (8dp).
 */
public class RadiusImageView extends ImageView {
    /**
     * These are reused across draws so that onDraw allocates nothing.
     */
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RadiusImageView(Context context) {
        super(context);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, density 2.75 gives a 22 px radius.
        float radius = 8 * getResources().getDisplayMetrics().density;
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // save and restore keep the clip limited to this view's drawing, so later drawing on the
        // same canvas is not clipped.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
