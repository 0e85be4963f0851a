/*
 * Positions children at absolute offsets: each child's PositionedLayoutParams gives offsetX and
 * offsetY, and the child is placed there at its measured size. onMeasure first measures every
 * child, then sizes the group to the furthest right and bottom edges of the visible children. That
 * size is bounded below by the suggested minimum and then resolved against the parent's specs.
 * Every child must end up with PositionedLayoutParams, because both measuring and layout cast to
 * that type. Touch events are reported through DetectTouchUtils.viewOnTouch before normal
 * dispatch.
 */
package com.ads.media;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.common.decrypt_string;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class PositionedLayout extends ViewGroup {
    public PositionedLayout(Context context) {
        super(context);
    }

    @Override // android.view.ViewGroup, android.view.View
    public boolean dispatchTouchEvent(MotionEvent event) {
        DetectTouchUtils.viewOnTouch(decrypt_string.decrypt(new int[]{8590, 237, 225, 227, 160, 231, 224, 227, 225,
                236, 231}), this, event);
        // The return value comes only from the normal ViewGroup dispatch.
        return super.dispatchTouchEvent(event);
    }

    @Override // android.view.ViewGroup
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        Intrinsics.checkNotNullParameter(p, decrypt_string.decrypt(new int[]{51135, 207}));
        // Returning false for any other params type makes ViewGroup convert them through
        // generateLayoutParams when a child is added, which is how children get the params type
        // that measure and layout cast to.
        return p instanceof PositionedLayoutParams;
    }

    @Override // android.view.ViewGroup
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        Intrinsics.checkNotNullParameter(p, decrypt_string.decrypt(new int[]{16348, 172}));
        // Only width and height carry over from the source. offsetX and offsetY start at 0, so a
        // converted child sits at the top-left corner until its offsets are set.
        return new PositionedLayoutParams(p);
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth;
        int maxHeight;
        // Children are measured against the group's own specs, and offsets play no part, so a
        // child placed near the right edge can still be measured as wide as the whole group.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int maxWidth2 = 0;
        int maxHeights = 0;
        int count = getChildCount();
        if (count > 0) {
            int i = 0;
            do {
                int i2 = i + 1;
                View view = getChildAt(i);
                // 8 is View.GONE. Gone children neither grow the size nor get laid out, while
                // INVISIBLE children still count.
                if (view.getVisibility() != 8) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    Objects.requireNonNull(layoutParams,
                            decrypt_string.decrypt(new int[]{27920, 126, 101, 124, 124, 48, 115, 113, 126, 126, 127,
                                    100, 48, 114, 117, 48, 115, 113, 99, 100, 48, 100, 127, 48, 126, 127, 126, 61, 126,
                                    101, 124, 124, 48, 100, 105, 96, 117, 48, 115, 127, 125, 62, 121, 126, 125, 32, 32,
                                    127, 114, 121, 62, 113, 32, 32, 116, 99, 62, 102, 121, 117, 103, 99, 102, 34, 62,
                                    94, 113, 100, 121, 102, 117, 83, 127, 126, 100, 113, 121, 126, 117, 98, 92, 113,
                                    105, 127, 101, 100, 62, 92, 113, 105, 127, 101, 100, 64, 113, 98, 113, 125, 99}));
                    PositionedLayoutParams lp = (PositionedLayoutParams) layoutParams;
                    // Example: a child 100 px wide at offsetX 40 needs a width of 140, and the
                    // largest such right edge among the children becomes the desired width.
                    int childRight = lp.offsetX + view.getMeasuredWidth();
                    int childBottom = lp.offsetY + view.getMeasuredHeight();
                    maxWidth2 = Math.max(maxWidth2, childRight);
                    maxHeights = Math.max(maxHeights, childBottom);
                }
                i = i2;
            } while (i < count);
            maxWidth = maxWidth2;
            maxHeight = maxHeights;
        } else {
            maxWidth = 0;
            maxHeight = 0;
        }
        int maxWidth3 = Math.max(maxWidth, getSuggestedMinimumWidth());
        int maxHeight2 = Math.max(maxHeight, getSuggestedMinimumHeight());
        // resolveSize keeps the desired size under UNSPECIFIED, caps it at the spec size under
        // AT_MOST and uses the spec size under EXACTLY. With AT_MOST 120, the 140 from the example
        // becomes 120.
        int width = ViewGroup.resolveSize(maxWidth3, widthMeasureSpec);
        int height = ViewGroup.resolveSize(maxHeight2, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override // android.view.ViewGroup
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count > 0) {
            int i = 0;
            do {
                int i2 = i + 1;
                View view = getChildAt(i);
                if (view.getVisibility() != 8) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    Objects.requireNonNull(layoutParams,
                            decrypt_string.decrypt(new int[]{23835, 117, 110, 119, 119, 59, 120, 122, 117, 117, 116,
                                    111, 59, 121, 126, 59, 120, 122, 104, 111, 59, 111, 116, 59, 117, 116, 117, 54, 117,
                                    110, 119, 119, 59, 111, 98, 107, 126, 59, 120, 116, 118, 53, 114, 117, 118, 43, 43,
                                    116, 121, 114, 53, 122, 43, 43, 127, 104, 53, 109, 114, 126, 108, 104, 109, 41, 53,
                                    85, 122, 111, 114, 109, 126, 88, 116, 117, 111, 122, 114, 117, 126, 105, 87, 122,
                                    98, 116, 110, 111, 53, 87, 122, 98, 116, 110, 111, 75, 122, 105, 122, 118, 104}));
                    PositionedLayoutParams lp = (PositionedLayoutParams) layoutParams;
                    // Offsets are taken from this group's own top-left corner, not from l and t,
                    // and padding is not applied, so offset (0, 0) puts a child at the group's
                    // corner.
                    view.layout(lp.offsetX, lp.offsetY, lp.offsetX + view.getMeasuredWidth(), lp.offsetY + view.getMeasuredHeight());
                }
                i = i2;
            } while (i < count);
        }
    }

    public static final class PositionedLayoutParams extends ViewGroup.LayoutParams {
        /**
         * Pixel offsets of the child's top-left corner, used as given by onLayout. Both default to
         * 0.
         */
        public int offsetX;
        public int offsetY;

        public PositionedLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        /**
         * Width and height may also be MATCH_PARENT or WRAP_CONTENT, since they are interpreted by
         * measureChildren. The offsets start at 0.
         */
        public PositionedLayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
