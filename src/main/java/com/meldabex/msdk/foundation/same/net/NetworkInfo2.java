/*
 * Holds one shared network-state object, created on the first getInstance call.
 */
package com.meldabex.msdk.foundation.same.net;

public class NetworkInfo2 {
    public static com.meldabex.msdk.foundation.same.net.NetworkInfo2 instance;
    private Object networkState;

    public static com.meldabex.msdk.foundation.same.net.NetworkInfo2 getInstance() {
        if (instance == null) {
            instance = new NetworkInfo2();
        }
        return instance;
    }

    /**
     * Returns the stored state object, which is null while the field is unset.
     */
    public Object getNetworkState() {
        return networkState;
    }
}
