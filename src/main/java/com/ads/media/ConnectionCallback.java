package com.ads.media;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

/**
 * The binding to the browser's Custom Tabs service: a connected client is kept on the connection
 * (warmed up), and the connection's callback is told of connects and disconnects.
 */
public final class ConnectionCallback extends CustomTabsServiceConnection {
    public final CustomTabsConnection connection;

    public ConnectionCallback(CustomTabsConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        connection.client = client;
        client.warmup(0L);
        if (connection.callback != null) {
            connection.callback.onServiceConnected();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        connection.client = null;
        if (connection.callback != null) {
            connection.callback.onServiceDisconnected();
        }
    }
}
