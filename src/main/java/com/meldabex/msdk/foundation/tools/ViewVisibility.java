package com.meldabex.msdk.foundation.tools;

import android.graphics.Rect;
import android.view.View;

/** Whether an ad view is out of sight (a banner's refresh pauses then). */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    /**
     * True when the view is hidden: not shown, not attached, of no size, or with less than the
     * given percent of its area on screen.
     */
    public static boolean isViewExposed(View view, int minPercent) {
        if (view == null || !view.isShown() || view.getWindowToken() == null) {
            return true;
        }
        long area = (long) view.getWidth() * view.getHeight();
        if (area <= 0) {
            return true;
        }
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible)) {
            return true;
        }
        long shown = (long) visible.width() * visible.height();
        return shown * 100 < area * minPercent;
    }
}
