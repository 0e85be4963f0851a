/*
 * Maps the active network's transport to one of five keys sent as a short string. getNetworkKey
 * and current give the same answer, reading the system's connectivity state afresh on every call,
 * with UNKNOWN as the fallback for any missing data or failure.
 */
package com.miterix.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

/**
 * The kind of network the device is on, by the key sent with events and tokens.
 */
public enum SessionKeys {
    UNKNOWN("unknown"), ETHERNET("ethernet"), WIFI("wifi"), MOBILE_3G("3g"), MOBILE_4G("4g");

    public final String key;

    SessionKeys(String key) {
        this.key = key;
    }

    public static SessionKeys getNetworkKey() {
        try {
            ConnectivityManager cm = (ConnectivityManager) AndroidUtils.application.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = cm.getActiveNetwork();
            NetworkCapabilities caps = network != null ? cm.getNetworkCapabilities(network) : null;
            // No active network, or no capabilities for it, is reported as UNKNOWN.
            if (caps == null) {
                return UNKNOWN;
            }
            // Ethernet is checked first, then wifi, then cellular, so a network with several
            // transports takes the first match.
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return ETHERNET;
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return WIFI;
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                // Only LTE counts as 4g; any other mobile network type reports 3g.
                return NetworkUtils.getNetworkType() == TelephonyManager.NETWORK_TYPE_LTE ? MOBILE_4G : MOBILE_3G;
            }
        } catch (Throwable ignored) {
        }
        // Reached on any thrown error and on a transport none of the three checks name.
        return UNKNOWN;
    }

    public static SessionKeys current() {
        return getNetworkKey();
    }
}
