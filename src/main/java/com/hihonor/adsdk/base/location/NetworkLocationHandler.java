/*
 * Reads the network provider's cached fix without asking for a new one. A missing permission, a
 * missing LocationManager, or a runtime error from the manager each give null, and LocationClient
 * then keeps its previous address.
 */
package com.hihonor.adsdk.base.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.hihonor.adsdk.common.log.AdLogger;

/**
 * The last location the network provider knows; none without the app's location permission.
 */
public class NetworkLocationHandler implements LocationHandler {
    private static final String TAG = "NetworkLocationHandler";

    @Override
    public Location getLocation(Context context) {
        // Only coarse location is checked, which matches the accuracy the network provider gives.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AdLogger.warn(TAG, "no location permission");
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // A null LocationManager also gives null rather than an exception.
            return manager == null ? null : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (RuntimeException e) {
            AdLogger.warn(TAG, "no location: " + e.getMessage());
            return null;
        }
    }
}
