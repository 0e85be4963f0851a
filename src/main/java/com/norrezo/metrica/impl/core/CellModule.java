package com.norrezo.metrica.impl.core;

import android.Manifest;
import android.location.LocationManager;

/**
 * The cell collector of the location controller: cell positions come from the location service's
 * network provider, as Wi-Fi ones do; its last attempt is kept in memory (the module is given no
 * preferences).
 */
class CellModule extends ProviderModule {

    CellModule(LocationSnapshot2 config) {
        super(config, null, LocationManager.NETWORK_PROVIDER, LocationSource.CELL,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
