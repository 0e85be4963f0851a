/*
 * Reads the gps provider's cached fix without asking for a new one. A missing permission, a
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
 * The last location the gps provider knows; none without the app's location permission.
 */
public class GpsLocationHandler implements LocationHandler {
    private static final String TAG = "GpsLocationHandler";

    @Override
    public Location getLocation(Context context) {
        // The gps provider needs fine location, so coarse permission alone is not enough here.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AdLogger.warn(TAG, "no location permission");
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            return manager == null ? null : manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (RuntimeException e) {
            AdLogger.warn(TAG, "no location: " + e.getMessage());
            return null;
        }
    }
}
