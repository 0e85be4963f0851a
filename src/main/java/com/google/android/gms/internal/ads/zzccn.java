package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Adds a layout listener to the view tree that the view belongs to.
 */
public final class zzccn {
    public static void zza(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer != null && observer.isAlive()) {
            observer.addOnGlobalLayoutListener(listener);
        }
    }
}
