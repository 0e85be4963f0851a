package com.raltarix.media;

import android.net.Uri;

/**
 * Tells web links (http, https), which the page loads itself, from other links.
 */
public final class j2 {
    public static final j2 a = new j2();

    public boolean a(Uri uri) {
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    public boolean a(String url) {
        return url != null && a(Uri.parse(url));
    }
}
