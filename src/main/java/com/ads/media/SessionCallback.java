/*
 * Forwards the browser session's navigation events to whatever callback the connection holds when
 * each event arrives, and drops them while it holds none.
 */
package com.ads.media;

import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;

/**
 * The tab session's callback: navigation events go to the connection's callback.
 */
public final class SessionCallback extends CustomTabsCallback {
    public final CustomTabsConnection connection;

    public SessionCallback(CustomTabsConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onNavigationEvent(int navigationEvent, Bundle extras) {
        // Reading the field once into a local keeps the check and the call on the same object.
        CustomTabsConnection.Callback callback = connection.callback;
        if (callback != null) {
            callback.onNavigationEvent(navigationEvent, extras);
        }
    }
}
