/*
 * Forwards the Location delivered by a successful Play services task straight to the wrapped
 * Android LocationListener, with no check, so whatever the task yields reaches the listener
 * unchanged.
 */
package com.norrezo.metrica.gpllibrary;

import android.location.Location;
import android.location.LocationListener;

import com.google.android.gms.tasks.OnSuccessListener;

class GplOnSuccessListener implements OnSuccessListener<Location> {

    private final LocationListener mLocationListener;

    GplOnSuccessListener(LocationListener listener) {
        mLocationListener = listener;
    }

    @Override
    public void onSuccess(Location location) {
        mLocationListener.onLocationChanged(location);
    }
}
