package com.branolia.impl.adview;

import android.content.Context;
import android.webkit.WebView;

/**
 * The ad's web view; its client (x) passes the SDK's own navigation links on to a listener.
 */
public class w extends WebView {
    public w(Context context) {
        super(context);
    }
}
