package com.raltarix.media;

import android.content.Context;

import com.ads.media.UrlChecker;

/**
 * Opens a link with whatever app handles it; false when none does.
 */
public final class k3 {
    public static final k3 a = new k3();

    public boolean a(Context context, String url, ia callback, String source) {
        return UrlChecker.INSTANCE.openUrl(context, url, callback, source);
    }
}
