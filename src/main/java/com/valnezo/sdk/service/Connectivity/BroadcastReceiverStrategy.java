/*
 * Turns connectivity broadcasts into ConnectivityListener calls. The constructor builds an
 * anonymous BroadcastReceiver that, on each broadcast, asks ConnectionUtils for the current
 * connection type and then reports either a loss or an available network. register and unregister
 * attach that receiver to a Context for one intent action. stop clears the receiver reference that
 * both of them use. getNetworkInfo returns an empty object every time.
 */
package com.valnezo.sdk.service.Connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.common.decrypt_string;
import com.valnezo.network.ConnectionUtils;

import org.json.JSONObject;

public class BroadcastReceiverStrategy implements ConnectivityStrategy {
    private final ConnectivityListener listener;
    private BroadcastReceiver receiver;

    public BroadcastReceiverStrategy(ConnectivityListener listener) {
        // The receiver captures the constructor parameter listener, not the field, so it works
        // even though the field is assigned after it.
        this.receiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                String networkType = ConnectionUtils.getConnectionType(context);
                // Only the fixed string returned by decrypt_string.decrypt counts as lost; every
                // other type, including unrecognized ones, is reported as available with an empty
                // info object.
                if (networkType.equals(decrypt_string.decrypt(new int[]{52061,51,50,51,56}))) {
                    listener.onNetworkLost();
                } else {
                    listener.onNetworkAvailable(networkType, new JSONObject());
                }
            }
        };
        this.listener = listener;
    }

    @Override
    public void register(Context context) {
        try {
            // Any failure to register is printed and swallowed, so the caller gets no signal that
            // no broadcasts will arrive.
            context.registerReceiver(receiver, new IntentFilter(decrypt_string.decrypt(new int[]{33203,210,221,215,193,220,218,215,157,221,214,199,157,208,220,221,221,157,240,252,253,253,246,240,231,250,229,250,231,234,236,240,251,242,253,244,246})));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void unregister(Context context) {
        try {
            // Android throws IllegalArgumentException for a receiver that is not registered, and
            // that case is ignored, so unregistering twice is harmless. Other exceptions are
            // logged.
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {

        } catch (Exception exception) {
            Log.e( decrypt_string.decrypt(new int[]{42849,34,14,15,21,4,15,21,55,0,13,20,4,18}), decrypt_string.decrypt(new int[]{6447,90,65,93,74,72,70,92,91,74,93,108,64,65,65,74,76,91,70,64,65,125,74,76,74,70,89,74,93,15,2,15}) + exception);
        }
    }

    @Override
    public void stop() {
        // After this, register and unregister pass a null receiver, so stop belongs after
        // unregister.
        this.receiver = null;
    }

    @Override
    public JSONObject getNetworkInfo(Context context) {
        return new JSONObject();
    }
}
