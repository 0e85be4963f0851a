package com.raltarix.media;

import android.content.Context;
import android.webkit.WebView;

/**
 * The embedded browser's web view (its parent is the browser's layout, o3).
 */
public final class t3 extends WebView {
    public t3(Context context) {
        super(context);
    }
}
