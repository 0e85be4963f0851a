/*
 * Opens an intent: URI in the app it resolves to and then tells the callback that the user left
 * the app; other links, unresolvable intents and parse failures return false without opening
 * anything.
 */
package com.raltarix.media;

import android.content.Context;
import android.content.Intent;

import com.ads.media.AdLogger;

import java.net.URISyntaxException;

/**
 * Opens an intent: link with the app it names, when one is installed; false for any other link.
 */
public final class u0 {
    public static final u0 a = new u0();

    public boolean a(Context context, String url, ia callback, String source) {
        if (url == null || !url.startsWith("intent:")) {
            return false;
        }
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // With no activity to handle the intent, startActivity would throw, so it stops here.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                return false;
            }
            // NEW_TASK lets a context that is not an activity start it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (URISyntaxException | RuntimeException e) {
            AdLogger.log("u0", "cannot open " + url + " from " + source);
            return false;
        }
        // Only a successful start reaches the callback; a null callback is skipped.
        if (callback != null) {
            callback.onUserLeftApplication();
        }
        return true;
    }
}
