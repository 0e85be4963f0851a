package com.meldabex.msdk.mbsignalcommon.webEnvCheck;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * Whether the device can show web creatives: a WebView implementation must be installed and load.
 */
public final class WebEnvChecker {
    private WebEnvChecker() {
    }

    public static boolean check(Context context) {
        if (context == null) {
            return false;
        }
        try {
            WebSettings.getDefaultUserAgent(context);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
