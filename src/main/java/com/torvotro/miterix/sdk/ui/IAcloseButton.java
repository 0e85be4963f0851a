/*
 * Custom view that draws a white X from two diagonal strokes inside a square of size pixels. With
 * a background it also insets the X further and draws a circular backdrop. Worked example: size
 * 100 with a 10dp padding of 20px gives an inset of (100 - 40) / 4 = 15, so the X spans 35 to
 * 80-15=65. Without a background it spans 20 to 80. The coordinates are absolute, so the padding
 * set at the end does not move the drawn X.
 */
package com.torvotro.miterix.sdk.ui;

import static com.common.decrypt_string.decrypt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.miterix.sdk.util.AndroidUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class IAcloseButton extends View {
    public Path closePath;
    public Paint closePaint;

    public IAcloseButton(Context context, int size, boolean withBackground) {
        super(context);
        int extraInset;
        int endY;
        int end;
        int buttonSize = size;
        boolean hasBackground = withBackground;
        int padding = AndroidUtils.dpToPx(10);
        if (hasBackground) {
            // The extra inset is a quarter of the space left inside the padding.
            extraInset = (buttonSize - (padding * 2)) / 4;
        } else {
            extraInset = 0;
        }
        int start = padding + extraInset;
        Point point = new Point(start, start);
        if (hasBackground) {
            end = buttonSize - start;
            endY = buttonSize - start;
        } else {
            end = buttonSize - start;
            endY = end;
        }
        Point point2 = new Point(start, endY);
        Point point3 = new Point(end, end);
        Point point4 = new Point(end, start);
        // Two diagonal strokes forming the "X"
        this.closePath = new Path();
        this.closePath.setFillType(Path.FillType.EVEN_ODD);
        // The first stroke runs from top-left to bottom-right, and the second from bottom-left to
        // top-right.
        this.closePath.moveTo((float) point.x, (float) point.y);
        this.closePath.lineTo((float) point3.x, (float) point3.y);
        this.closePath.moveTo((float) point2.x, (float) point2.y);
        this.closePath.lineTo((float) point4.x, (float) point4.y);
        this.closePath.close();
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG, and color -1 is opaque white.
        this.closePaint = new Paint(1);
        this.closePaint.setStrokeWidth((float) AndroidUtils.dpToPx(2));
        this.closePaint.setColor(-1);
        this.closePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.closePaint.setAntiAlias(true);
        if (hasBackground) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Shape 1 is GradientDrawable.OVAL, filled with a translucent color and given a 2dp
            // white border.
            gradientDrawable.setShape(1);
            gradientDrawable.setColor(-1436657061);
            gradientDrawable.setStroke(AndroidUtils.dpToPx(2), -1);
            AndroidUtils.setViewBackground(this, gradientDrawable);
        }
        setPadding(padding, padding, padding, padding);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Reports each touch before normal dispatch, so the view's touch handling is unchanged.
        DetectTouchUtils.viewOnTouch(decrypt(new int[]{29743, 76, 64, 66, 1, 70, 65, 65, 74, 93, 78, 76, 91, 70, 89, 74}), this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(this.closePath, this.closePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
