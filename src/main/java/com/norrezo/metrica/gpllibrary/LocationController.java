/*
 * Contract for starting and stopping location updates and refreshing the last known location;
 * every method may throw any Throwable.
 */
package com.norrezo.metrica.gpllibrary;

public interface LocationController {

    void startLocationUpdates(GplLocationProvider.LocationListener locationListener) throws Throwable;

    void stopLocationUpdates() throws Throwable;

    void updateLastKnownLocation() throws Throwable;

}
