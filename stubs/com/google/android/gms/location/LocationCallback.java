/*
 * Stand-in for the play-services location callback (PLAN decision 5: play-services classes are
 * not fetched). Only the member that the callers override.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
