/*
 * Holds a View without keeping it alive; get returns null once the View is collected.
 */
package com.brimevik.o0mid.l0ibrary.fyb00er.weakreference;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewWeakRef extends WeakReference<View> {
    public ViewWeakRef(View referent) {
        super(referent);
    }
}
