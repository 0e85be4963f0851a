package com.miterix.sdk.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens an ad's click-through address in the app that handles it.
 */
public class ClickHandler {
    public enum ClickStatus {
        OPENED, FAILED
    }

    /**
     * How a click-through ended, and the address it went to.
     */
    public static class ClickOutcome {
        public final ClickStatus status;
        public final String url;

        public ClickOutcome(ClickStatus status, String url) {
            this.status = status;
            this.url = url;
        }
    }

    /**
     * An empty address, or one no app takes, fails.
     */
    public static ClickOutcome open(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url))
            return new ClickOutcome(ClickStatus.FAILED, url);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        boolean started = IntentUtils.canStartIntent(context, intent);
        return new ClickOutcome(started ? ClickStatus.OPENED : ClickStatus.FAILED, url);
    }
}
