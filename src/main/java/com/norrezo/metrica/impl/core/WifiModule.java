package com.norrezo.metrica.impl.core;

import android.Manifest;
import android.location.LocationManager;

/**
 * The Wi-Fi collector of the location controller: the location service's network provider, its last
 * attempt kept in the service's preferences.
 */
class WifiModule extends ProviderModule {

    WifiModule(LocationSnapshot2 config, DataStorage preferences) {
        super(config, preferences, LocationManager.NETWORK_PROVIDER, LocationSource.WIFI, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
