/*
 * A callback that receives a view and whether it is now visible.
 */
package com.ads.media;

import android.view.View;

public interface ViewVisibilityListener {
    void onVisibilityChanged(View view, boolean visible);
}
