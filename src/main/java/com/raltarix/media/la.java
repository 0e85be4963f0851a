package com.raltarix.media;

import android.content.Context;

import com.ads.media.AdWebView;

/**
 * The ad's web view, as a viewable ad builds its view around it.
 */
public class la extends AdWebView {
    public la(Context context) {
        super(context);
    }
}
