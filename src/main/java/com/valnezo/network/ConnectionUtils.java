/*
 * Reads the device's networks through the ConnectivityManager. getConnectionType takes the active
 * network and classifies it with getNetworkType. getNetworkData adds bandwidths and the metered
 * and validated flags to that same type. A null context, no manager, no network or no capabilities
 * gives "none" or an empty object rather than an exception.
 */
package com.valnezo.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the device's connections from the ConnectivityManager: the type of a network ("wifi",
 * "cellular", "ethernet", "vpn", "other"), "none" without one, and a network's capabilities.
 */
public class ConnectionUtils {
    static final String NONE = "none";

    /**
     * Returns null when there is no context, so callers check the result rather than the context.
     */
    private static ConnectivityManager manager(Context context) {
        return context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static Network getActiveNetwork(Context context) {
        ConnectivityManager cm = manager(context);
        return cm == null ? null : cm.getActiveNetwork();
    }

    /**
     * The type of the active network, or "none".
     */
    public static String getConnectionType(Context context) {
        return getNetworkType(getActiveNetwork(context), context);
    }

    public static String getNetworkType(Network network, Context context) {
        ConnectivityManager cm = manager(context);
        // Both checks come before the lookup, so a null manager or null network never reaches
        // getNetworkCapabilities.
        NetworkCapabilities caps = cm == null || network == null ? null : cm.getNetworkCapabilities(network);
        if (caps == null) {
            return NONE;
        }
        // The order of these checks decides the single name that a network with several transports
        // gets: one with both VPN and Wi-Fi transports is "vpn".
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            return "vpn";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cellular";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        // Any transport not checked above, such as Bluetooth, ends here.
        return "other";
    }

    /**
     * The network's bandwidths and flags; empty for no network.
     */
    public static JSONObject getNetworkData(Context context, Network network) {
        JSONObject data = new JSONObject();
        ConnectivityManager cm = manager(context);
        NetworkCapabilities caps = cm == null || network == null ? null : cm.getNetworkCapabilities(network);
        if (caps == null) {
            return data;
        }
        try {
            // getNetworkType looks up the capabilities again for the same network.
            data.put("type", getNetworkType(network, context));
            // Both bandwidths are the system's estimates, in kbps.
            data.put("downKbps", caps.getLinkDownstreamBandwidthKbps());
            data.put("upKbps", caps.getLinkUpstreamBandwidthKbps());
            // The inverse of NOT_METERED, so a network that lacks that capability counts as
            // metered.
            data.put("metered", !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED));
            data.put("validated", caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
        } catch (JSONException ignored) {
        }
        return data;
    }
}
