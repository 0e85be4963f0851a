/*
 * A ScrollView whose height is capped at a share of the screen height less reserved space, and
 * which reports its scroll position, reaching the bottom, and changes in whether its content
 * overflows. applyMaxHeight computes the cap and turns it on, and onMeasure enforces it as an
 * AT_MOST limit. onLayout compares the child's height with its own to track overflow, and
 * onScrollChanged reports movement. The listener is optional, and no callback runs while none is
 * set.
 */
package com.hihonor.gamecenter.fallback.core.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import org.jetbrains.annotations.Nullable;

/**
 * A scroll view that grows with its content up to a part of the screen, less the room that the
 * rest of the dialog needs, and tells its listener how it scrolls.
 */
public class MaxHeightScrollView extends ScrollView {
    /**
     * The cap applies only when this is true and maxHeight is positive.
     */
    private boolean measureMaxHeight;
    /**
     * The cap in pixels; 0 means no cap.
     */
    private int maxHeight;
    @Nullable
    private ScrollListener scrollListener;
    /**
     * The overflow state last reported, so onScrollableChanged fires only on a change. It starts
     * false, so content that fits from the first layout reports nothing.
     */
    private boolean scrollable;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turning this on while maxHeight is still 0 leaves the height unlimited.
     */
    public void setMeasureMaxHeight(boolean measureMaxHeight) {
        this.measureMaxHeight = measureMaxHeight;
        requestLayout();
    }

    public void setOnScrollListener(@Nullable ScrollListener listener) {
        this.scrollListener = listener;
    }

    /** Landscape dialogs may use 80% of the screen's height, portrait ones 60%. */
    public void applyMaxHeight(boolean landscape, int reservedDp) {
        float density = getResources().getDisplayMetrics().density;
        int screen = getResources().getDisplayMetrics().heightPixels;
        // Example: a 2000 px portrait screen with 100 dp reserved at density 3 gives 2000 × 0.6 −
        // 300 = 900 px. A negative result is clamped to 0, which turns the cap off.
        maxHeight = Math.max(0, (int) (screen * (landscape ? 0.8f : 0.6f) - reservedDp * density));
        measureMaxHeight = true;
        requestLayout();
    }

    /**
     * The centered flag is passed on as the landscape flag, so centered dialogs get the 80% share.
     */
    public void applyHeight(boolean centered, int reservedDp) {
        applyMaxHeight(centered, reservedDp);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (measureMaxHeight && maxHeight > 0) {
            // AT_MOST lets shorter content stay small and caps taller content, replacing the spec
            // the parent gave.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Only the first child is checked, since a ScrollView holds one child.
        boolean canScroll = getChildCount() > 0 && getChildAt(0).getHeight() > getHeight();
        if (canScroll != scrollable) {
            scrollable = canScroll;
            if (scrollListener != null) {
                scrollListener.onScrollableChanged(canScroll);
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener == null) {
            return;
        }
        // t is the scroll offset. The bottom is reached when the offset plus the visible height
        // covers the child, for example 300 + 900 >= 1200. In every other case, including no
        // child, only the position is reported.
        if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getHeight()) {
            scrollListener.onScrollToBottom();
        } else {
            scrollListener.onScrolled(t);
        }
    }

    public interface ScrollListener {
        void onScrolled(int y);

        void onScrollToBottom();

        void onScrollableChanged(boolean canScroll);
    }
}
