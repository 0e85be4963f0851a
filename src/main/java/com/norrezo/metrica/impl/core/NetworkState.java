package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of connection the device has now, read from the connectivity service.
 */
public final class NetworkState {

    /**
     * Each type has the number it is stored under; fromValue gives UNDEFINED for an unknown or
     * absent number.
     */
    public enum ConnectionType {
        OFFLINE(0), WIFI(1), CELL(2), ETHERNET(3), OTHER(4), UNDEFINED(-1);

        private final int value;

        ConnectionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static ConnectionType fromValue(Integer value) {
            if (value != null) {
                for (ConnectionType type : values()) {
                    if (type.value == value) {
                        return type;
                    }
                }
            }
            return UNDEFINED;
        }
    }

    private NetworkState() {
    }

    /**
     * OFFLINE when no network is active or the active one is not connected; UNDEFINED when the
     * service can't be read.
     */
    public static ConnectionType getState(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return ConnectionType.UNDEFINED;
            }
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return ConnectionType.OFFLINE;
            }
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return ConnectionType.WIFI;
                case ConnectivityManager.TYPE_MOBILE:
                    return ConnectionType.CELL;
                case ConnectivityManager.TYPE_ETHERNET:
                    return ConnectionType.ETHERNET;
                default:
                    return ConnectionType.OTHER;
            }
        } catch (Throwable ignored) {
            return ConnectionType.UNDEFINED;
        }
    }
}
