package com.norrezo.metrica.impl.core;

import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;

/**
 * Posted to a web view: reads its URL into the element, then releases the waiting scanner.
 */
class WebViewUrlReader implements Runnable {
    private final BaseModuleStub engine;
    private final WebViewElement element;
    private final WebView webView;
    private final CountDownLatch signal;

    WebViewUrlReader(BaseModuleStub engine, WebViewElement element, WebView webView, CountDownLatch signal) {
        this.engine = engine;
        this.element = element;
        this.webView = webView;
        this.signal = signal;
    }

    @Override
    public void run() {
        try {
            element.url = webView.getUrl();
        } catch (Throwable ignored) {
        } finally {
            signal.countDown();
        }
    }
}
