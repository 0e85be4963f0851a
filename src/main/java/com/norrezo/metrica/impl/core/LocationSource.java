package com.norrezo.metrica.impl.core;

/**
 * Which of the location controller's collectors gave a location (GPS, Wi-Fi or cell), stored by
 * name; fromValue gives UNKNOWN for a name it does not know.
 */
public enum LocationSource {
    UNKNOWN("unknown"), GPS("gps"), WIFI("wifi"), CELL("cell");

    private final String value;

    LocationSource(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static LocationSource fromValue(String value) {
        for (LocationSource source : values()) {
            if (source.value.equals(value)) {
                return source;
            }
        }
        return UNKNOWN;
    }

    /**
     * The connection type of a network (StatCollector's snapshot), by NetworkState's rules:
     * offline when none or not connected.
     */
    public static NetworkState.ConnectionType fromState(android.net.NetworkInfo info) {
        if (info == null || !info.isConnected()) {
            return NetworkState.ConnectionType.OFFLINE;
        }
        switch (info.getType()) {
            case android.net.ConnectivityManager.TYPE_WIFI:
                return NetworkState.ConnectionType.WIFI;
            case android.net.ConnectivityManager.TYPE_MOBILE:
                return NetworkState.ConnectionType.CELL;
            case android.net.ConnectivityManager.TYPE_ETHERNET:
                return NetworkState.ConnectionType.ETHERNET;
            default:
                return NetworkState.ConnectionType.OTHER;
        }
    }
}
