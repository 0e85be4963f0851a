/*
 * Relative layout that passes every touch event to DetectTouchUtils.viewOnTouch, with a fixed tag
 * and itself, before normal dispatch. Its measuring just defers to RelativeLayout.
 */
package com.raltarix.media;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.common.decrypt_string;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class v6 extends RelativeLayout {
    public v6(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.viewOnTouch(
                decrypt_string.decrypt(new int[]{8315, 24, 20, 22, 85, 18, 21, 22, 20, 25, 18}),
                this, motionEvent
        );
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
