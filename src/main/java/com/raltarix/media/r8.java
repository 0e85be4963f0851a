/*
 * Holds one player view (q8), made with the container and filling it; getVideoView returns that
 * same instance on every call.
 */
package com.raltarix.media;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The video container: the player view, filling it.
 */
public final class r8 extends RelativeLayout {
    private final q8 a;

    public r8(Context context) {
        super(context);
        a = new q8(context);
        addView(a, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public q8 getVideoView() {
        return a;
    }
}
