package com.raltarix.media;

import android.app.Activity;

/**
 * Sets the orientation of the activity a.
 */
public final class x4 {
    public final Activity a;

    public x4(Activity activity) {
        this.a = activity;
    }
}
