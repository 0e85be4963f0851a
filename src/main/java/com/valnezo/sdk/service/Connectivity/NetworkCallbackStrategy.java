/*
 * Watches connectivity through ConnectivityManager network callbacks on API 23 and above and
 * reports each event to a ConnectivityListener. register first removes any previous callback and
 * reports an immediate loss when the current connection type matches a fixed marker. It then
 * creates the callback once and registers it for networks with internet capability. unregister
 * removes that same callback object, and stop drops it so the next register builds a fresh one.
 * getNetworkInfo reads the active network's data directly, whether or not a callback is
 * registered.
 */
package com.valnezo.sdk.service.Connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;

import com.common.decrypt_string;
import com.valnezo.network.ConnectionUtils;

import org.json.JSONObject;

public class NetworkCallbackStrategy implements ConnectivityStrategy {
    private final ConnectivityListener listener;
    private ConnectivityManager.NetworkCallback networkCallback;
    private String tag = decrypt_string.decrypt(new int[]{60590,202});
    /**
     * Below this API level both register and unregister do nothing.
     */
    private int minSdkVersion = 23;

    public NetworkCallbackStrategy(ConnectivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void register(final Context context) {
        if (Build.VERSION.SDK_INT < minSdkVersion) return;

        // Unregistering first stops the same callback object from being registered twice when
        // register is called twice in a row.
        unregister(context);

        String currentNetworkType = ConnectionUtils.getConnectionType(context);
        // Reports the current state up front only when it matches the fixed lost marker; an
        // available state is left for onAvailable.
        if (currentNetworkType.equals(decrypt_string.decrypt(new int[]{20356,234,235,234,225}))) {
            listener.onNetworkLost();
        }

        // The callback is reused across register calls and keeps the context from the call that
        // created it. Later register calls with a different context still use the original one
        // inside the handlers.
        if (networkCallback == null) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                    if (network != null) {
                        String networkType = ConnectionUtils.getNetworkType(network, context);
                        JSONObject networkInfo = ConnectionUtils.getNetworkData(context, network);
                        listener.onNetworkChanged(networkType, networkInfo);
                    }
                }

                @Override
                public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                    if (network != null) {
                        String networkType = ConnectionUtils.getNetworkType(network, context);
                        JSONObject networkInfo = ConnectionUtils.getNetworkData(context, network);
                        listener.onNetworkChanged(networkType, networkInfo);
                    }
                }

                @Override
                public void onAvailable(Network network) {
                    if (network != null) {
                        String networkType = ConnectionUtils.getNetworkType(network, context);
                        JSONObject networkInfo = ConnectionUtils.getNetworkData(context,network);
                        listener.onNetworkAvailable(networkType, networkInfo);
                    } else {
                        // With no network object, falls back to the overall connection type and
                        // the active network's data.
                        String connectionType = ConnectionUtils.getConnectionType(context);
                        JSONObject networkInfo = ConnectionUtils.getNetworkData(context, ConnectionUtils.getActiveNetwork(context));
                        listener.onNetworkAvailable(connectionType, networkInfo);
                    }
                }

                @Override
                public void onLost(Network network) {
                    // Reports loss only when the overall connection type matches the marker, so
                    // losing one network while another stays up produces no event.
                    if (ConnectionUtils.getConnectionType(context).equals(decrypt_string.decrypt(new int[]{30049,15,14,15,4}))) {
                        listener.onNetworkLost();
                    }
                }
            };
        }

        // Only networks that declare internet capability trigger these callbacks.
        NetworkRequest networkRequest = new NetworkRequest
                .Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();

        try {
            String connectivityManagerName = decrypt_string.decrypt(new int[]{33632,3,15,14,14,5,3,20,9,22,9,20,25});
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(connectivityManagerName);
            if (manager != null) {
                manager.registerNetworkCallback(networkRequest, networkCallback);
            }
        } catch (Exception e) {
            // Any registration failure is logged under tag and swallowed, leaving no callback
            // registered with the system.
            Log.e(tag, decrypt_string.decrypt(new int[]{17863,137,162,179,176,168,181,172,132,166,171,171,165,166,164,172,231,176,166,180,231,169,168,179,231,166,165,171,162,231,179,168,231,181,162,160,174,180,179,162,181}));
        }
    }

    @Override
    public void unregister(Context context) {
        if (Build.VERSION.SDK_INT >= minSdkVersion) {
            // A null context, or a callback that was never created or was cleared by stop, makes
            // this a no-op. Unregister must therefore run before stop for the system callback to
            // be removed.
            if (networkCallback != null && context != null) {
                String connectivityManagerName = decrypt_string.decrypt(new int[]{56210,241,253,252,252,247,241,230,251,228,251,230,235});
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(connectivityManagerName);
                if (manager != null) {
                    try {
                        // The system throws for a callback it does not know; that is caught and
                        // logged.
                        manager.unregisterNetworkCallback(networkCallback);
                    } catch (Exception e) {
                        Log.e(tag, decrypt_string.decrypt(new int[]{13592,86,125,108,111,119,106,115,91,121,116,116,122,121,123,115,56,126,119,106,56,111,121,
                                107,56,118,119,108,56,106,125,127,113,107,108,125,106,125,124,56,119,106,56,121,116,106,125,121,124,97,56,109,118,106,125,127,113,107,108,125,106,125,124}));
                    }
                }
            }
        }
    }

    @Override
    public void stop() {
        // The next register creates a new callback bound to that call's context.
        this.networkCallback = null;
    }

    @Override
    public JSONObject getNetworkInfo(Context context) {
        return ConnectionUtils.getNetworkData(context, ConnectionUtils.getActiveNetwork(context));
    }
}
