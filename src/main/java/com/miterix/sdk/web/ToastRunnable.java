/*
 * The toast is built only when the runnable runs, and the context is read from the ad view at that
 * moment rather than when the runnable was queued.
 */
package com.miterix.sdk.web;

import android.widget.Toast;

/**
 * Shows a short message over an ad.
 */
public class ToastRunnable implements Runnable {
    public final AdWebView adWebView;
    public final String message;

    public ToastRunnable(AdWebView adWebView, String message) {
        this.adWebView = adWebView;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(adWebView.getCurrentContext(), message, Toast.LENGTH_SHORT).show();
    }
}
