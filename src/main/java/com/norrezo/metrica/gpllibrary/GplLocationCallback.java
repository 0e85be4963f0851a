/*
 * Adapts a Play services location callback to a plain Android LocationListener. Each location
 * result is reduced to its last location, which is then handed to the wrapped listener.
 */
package com.norrezo.metrica.gpllibrary;

import android.location.LocationListener;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

class GplLocationCallback extends LocationCallback {

    private final LocationListener mLocationListener;

    GplLocationCallback(LocationListener listener) {
        mLocationListener = listener;
    }

    @Override
    public void onLocationResult(final LocationResult result) {
        // Only the last location of a batched result is passed on; earlier fixes in the same
        // result are dropped.
        mLocationListener.onLocationChanged(result.getLastLocation());
    }
}
