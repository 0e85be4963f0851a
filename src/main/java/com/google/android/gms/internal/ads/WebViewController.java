package com.google.android.gms.internal.ads;

/**
 * The WebView that runs the JavaScript engine, shared by the sessions of a SessionManager: its engine
 * as a SubscriptionTracker (getJsEngine), and destroy once no session needs it.
 */
public interface WebViewController extends SessionListener {
    SubscriptionTracker getJsEngine();

    void destroy();
}
