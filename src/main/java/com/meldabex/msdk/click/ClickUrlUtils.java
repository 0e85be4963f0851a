package com.meldabex.msdk.click;

import android.net.Uri;
import android.text.TextUtils;

import com.meldabex.msdk.foundation.same.SdkConstants;

/**
 * The click url an end card opens: the campaign's click url with the touch's down position as
 * its parameters (the page gives none when the click is not a touch, so callers pass a marker).
 */
public final class ClickUrlUtils {
    private ClickUrlUtils() {
    }

    /** The url with the down x and y parameters; empty when there is no url. */
    public static String buildUrl(String clickUrl, String downX, String downY) {
        if (TextUtils.isEmpty(clickUrl)) {
            return "";
        }
        return Uri.parse(clickUrl).buildUpon()
                .appendQueryParameter(SdkConstants.KEY_DOWN_X, downX)
                .appendQueryParameter(SdkConstants.KEY_DOWN_Y, downY)
                .build().toString();
    }
}
