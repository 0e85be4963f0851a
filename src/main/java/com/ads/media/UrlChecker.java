package com.ads.media;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link with whatever app handles it, as a new task; the callback learns that the user
 * left the app. A link nothing handles is not opened.
 */
public final class UrlChecker {
    public static final UrlChecker INSTANCE = new UrlChecker();

    public boolean openUrl(Context context, String url, AdCallback callback, String placementId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AdLogger.log("UrlChecker", "no app opens " + url + " for " + placementId);
            return false;
        }
        if (callback != null) {
            callback.onUserLeftApplication();
        }
        return true;
    }
}
