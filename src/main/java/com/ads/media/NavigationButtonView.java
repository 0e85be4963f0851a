/*
 * Draws a white-stroked close, arrow or circle glyph sized to the view, with the style byte fixed
 * at construction choosing both the shape and the accessibility label. One paint is shared by
 * every shape and is switched to fill only for the dark disc.
 */
package com.ads.media;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A drawn control button: style 0 a close cross on a dark disc, 1 a bare cross (the close region),
 * 2 close, 3 reload, 4 back, 6 forward (arrows and a circle for the browser's bar).
 */
public class NavigationButtonView extends View {
    public final float density;
    public final byte style;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NavigationButtonView(Context context, float density, byte style) {
        super(context);
        this.density = density;
        this.style = style;
        // Lines are 3 dp wide; e.g. density 2 gives 6 px.
        paint.setStrokeWidth(3 * density);
        paint.setStyle(Paint.Style.STROKE);
        setContentDescription(style == 3 ? "reload" : style == 4 ? "back" : style == 6 ? "forward" : "close");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // A quarter of the shorter side insets each glyph; e.g. 48 by 40 px gives pad 10.
        float pad = Math.min(w, h) / 4;
        if (style == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xC0000000);
            canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2, paint);
            // The paint goes back to stroke because the same paint draws the cross next.
            paint.setStyle(Paint.Style.STROKE);
        }
        // Style 1 matches none of the branches below, so it draws nothing.
        paint.setColor(style == 1 ? Color.TRANSPARENT : Color.WHITE);
        if (style == 0 || style == 2) {
            canvas.drawLine(pad, pad, w - pad, h - pad, paint);
            canvas.drawLine(w - pad, pad, pad, h - pad, paint);
        } else if (style == 4 || style == 6) {
            float tip = style == 4 ? pad : w - pad;
            float tail = style == 4 ? w - pad : pad;
            canvas.drawLine(tail, h / 2, tip, h / 2, paint);
            canvas.drawLine(tip, h / 2, w / 2, pad, paint);
            canvas.drawLine(tip, h / 2, w / 2, h - pad, paint);
        } else if (style == 3) {
            canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2 - pad, paint);
        }
    }
}
