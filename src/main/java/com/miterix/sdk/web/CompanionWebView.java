/*
 * A JavaScript-enabled web view that loads while invisible and is marked ready once its page
 * finishes, at which point its listener is told. Once made interactive it reports where each tap
 * is released; until then it swallows every touch.
 */
package com.miterix.sdk.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.miterix.sdk.util.FloatPoint;
import com.torvotro.miterix.sdk.player.controller.WebViewListener;

/**
 * The web view an HTML companion of a video loads into. It stays hidden until shown, takes taps
 * only once made interactive, and tells its listener of its load and of taps.
 */
public class CompanionWebView extends WebView {
    public WebViewListener listener;
    public boolean ready;
    public boolean interactive;

    @SuppressLint("SetJavaScriptEnabled")
    public CompanionWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        // INVISIBLE rather than GONE, so the page still lays out and loads before showContent.
        setVisibility(View.INVISIBLE);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Once set by a finished load, ready is never cleared here.
                ready = true;
                if (listener != null)
                    listener.onLoaded();
            }
        });
    }

    public void setListener(WebViewListener listener) {
        this.listener = listener;
    }

    public void showContent() {
        setVisibility(View.VISIBLE);
        bringToFront();
    }

    public boolean isReady() {
        return ready;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch is consumed without reaching the page, so taps do nothing until
        // setInteractive(true).
        if (!interactive)
            return true;
        // The point is in this view's pixels, and the touch still goes on to the page afterwards.
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null)
            listener.onClick(new FloatPoint(event.getX(), event.getY()));
        return super.onTouchEvent(event);
    }
}
