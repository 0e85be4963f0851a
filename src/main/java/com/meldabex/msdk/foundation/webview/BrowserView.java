package com.meldabex.msdk.foundation.webview;

public class BrowserView {

    public static class PageEventListener {
        public abstract void onPageCommit(android.webkit.WebView a0, String a1);

        public abstract void onPageFinished(android.webkit.WebView a0, String a1);

        public abstract void onPageStarted(android.webkit.WebView a0, String a1, android.graphics.Bitmap a2);

        public abstract void onReceivedError(android.webkit.WebView a0, int a1, String a2, String a3);

        public abstract void onRelease();

        public abstract boolean shouldOverrideUrlLoading(android.webkit.WebView a0, String a1);
    }
}
