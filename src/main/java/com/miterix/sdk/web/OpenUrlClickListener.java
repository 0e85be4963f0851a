package com.miterix.sdk.web;

import android.content.DialogInterface;

/**
 * Stores the picture at the URL once the user agreed.
 */
public class OpenUrlClickListener implements DialogInterface.OnClickListener {
    public final AdWebView adWebView;
    public final String url;

    public OpenUrlClickListener(AdWebView adWebView, String url) {
        this.adWebView = adWebView;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        adWebView.storePicture(url);
    }
}
