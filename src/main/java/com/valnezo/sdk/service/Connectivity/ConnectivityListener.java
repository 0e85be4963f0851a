/*
 * Callback contract through which a ConnectivityStrategy reports network availability, changes and
 * loss.
 */
package com.valnezo.sdk.service.Connectivity;

import org.json.JSONObject;

public interface ConnectivityListener {
    void onNetworkAvailable(String networkType, JSONObject networkInfo);
    void onNetworkChanged(String networkType, JSONObject networkInfo);
    void onNetworkLost();
}
