/*
 * Holds a View weakly, so the view can be garbage-collected, after which get() returns null.
 */
package com.brimevik.o0mid.l0ibrary.ironsrc.weakreference;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewRef extends WeakReference<View> {
    public ViewRef(View view) {
        super(view);
    }
}
