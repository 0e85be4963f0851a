/*
 * Keeps a TokenSession's network key in step with the active network by reacting to
 * ConnectivityManager capability changes. Each callback maps the transport to a SessionKeys value.
 * It calls refresh only when that key differs from the one already stored in tokenParams.
 */
package com.miterix.sdk.bidder;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.miterix.sdk.util.NetworkUtils;
import com.miterix.sdk.util.SessionKeys;

public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final TokenSession bidder;

    public NetworkStateCallback(TokenSession bidder) {
        this.bidder = bidder;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        SessionKeys value = SessionKeys.UNKNOWN;
        // Transports are tested in a fixed order: ethernet, cellular, then Wi-Fi. A network
        // reporting both cellular and Wi-Fi is therefore classed as cellular, and one with none of
        // them stays UNKNOWN.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            value = SessionKeys.ETHERNET;
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            int connectivity = NetworkUtils.getNetworkType();
            // Only LTE yields MOBILE_4G; every other cellular type, newer or older, falls into
            // MOBILE_3G.
            if (connectivity == TelephonyManager.NETWORK_TYPE_LTE) {
                value = SessionKeys.MOBILE_4G;
            } else {
                value = SessionKeys.MOBILE_3G;
            }
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            value = SessionKeys.WIFI;
        }
        if (!TextUtils.equals(bidder.tokenParams.networkKey, value.key)) {
            bidder.tokenParams.networkKey = value.key;
            bidder.refresh();
        }
    }
}
