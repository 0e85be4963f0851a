package com.norrezo.metrica.impl.core;

import android.Manifest;
import android.location.LocationManager;

/**
 * The GPS collector of the location controller: the location service's gps provider, its last
 * attempt kept in the service's preferences.
 */
class GpsModule extends ProviderModule {

    GpsModule(LocationSnapshot2 config, DataStorage preferences) {
        super(config, preferences, LocationManager.GPS_PROVIDER, LocationSource.GPS, Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
