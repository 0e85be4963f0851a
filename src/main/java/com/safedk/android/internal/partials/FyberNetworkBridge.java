/*
 * Thin pass-throughs, one for each call the instrumented SDK makes: each one makes the same call
 * on the given object and returns its result, adding nothing, so exceptions such as IOException
 * reach the caller unchanged.
 */
package com.safedk.android.internal.partials;

import android.webkit.WebView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The network calls of one instrumented SDK, each made here on the SDK's behalf: the bridge does
 * the call it is named after and hands back its result.
 */
public class FyberNetworkBridge {

    /**
     * getResponseCode connects first if not yet connected, so this may block on the network.
     */
    public static int httpUrlConnectionGetResponseCode(HttpURLConnection connection) throws IOException {
        return connection.getResponseCode();
    }

    public static InputStream urlConnectionGetInputStream(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    public static OutputStream urlConnectionGetOutputStream(URLConnection connection) throws IOException {
        return connection.getOutputStream();
    }

    public static void httpUrlConnectionDisconnect(HttpURLConnection connection) {
        connection.disconnect();
    }

    public static void webviewLoadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static void webviewLoadDataWithBaseURL(WebView webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /**
     * Call.execute runs the request synchronously on the calling thread, and a Call may be
     * executed only once.
     */
    public static Response okhttp3CallExecute(Call call) throws IOException {
        return call.execute();
    }

    /**
     * The body can be read only once, and the caller closes it.
     */
    public static ResponseBody okhttp3Response_body(Response response) {
        return response.body();
    }
}
