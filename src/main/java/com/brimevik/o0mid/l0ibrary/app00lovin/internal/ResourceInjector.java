package com.brimevik.o0mid.l0ibrary.app00lovin.internal;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Runs script in a session's page: the service script, verification script tags, and the calls by
 * which the publishers tell the page each step. WebView wants the main thread, so a call from
 * another thread is posted there.
 */
public class ResourceInjector {
    private static final ResourceInjector INSTANCE = new ResourceInjector();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ResourceInjector getInstance() {
        return INSTANCE;
    }

    /**
     * Runs a script (the service script) in the page.
     */
    public void inject(WebView webView, String script) {
        run(webView, script);
    }

    /**
     * Adds a script tag that loads the script at url, with the given id.
     */
    public void inject(WebView webView, String url, String id) {
        run(webView, "var s=document.createElement('script');s.src=" + JSONObject.quote(url) + ";s.id="
                + JSONObject.quote(id) + ";document.documentElement.appendChild(s);");
    }

    /**
     * Calls a function of the page's service script; each argument is already script text (a
     * quoted string, a number or JSON).
     */
    public void call(WebView webView, String function, String... arguments) {
        StringBuilder script = new StringBuilder(function).append('(');
        for (int i = 0; i < arguments.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            script.append(arguments[i]);
        }
        run(webView, script.append(')').toString());
    }

    private void run(final WebView webView, final String script) {
        if (webView == null || script == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, null);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(script, null);
                }
            });
        }
    }
}
