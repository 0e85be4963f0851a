package com.meldabex.msdk.mbsignalcommon.windvane;

/**
 * The channel that turns a page's bridge call text into a Java method call.
 */
public interface SignalCommunication {
    void setWebView(WindVaneWebView webView);

    boolean acceptUrl(String url);

    void dispatchJsCall(String call);
}
