// Stand-in for the play-services availability check with its throwing form (served only as an AAR, not fetched).
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /** Throws when the services package is missing or older than minVersion. */
    public void verifyGooglePlayServicesIsAvailable(Context context, int minVersion) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        int status = isGooglePlayServicesAvailable(context, minVersion);
        if (status == ConnectionResult.SERVICE_MISSING) {
            throw new GooglePlayServicesNotAvailableException(status);
        }
        if (status != ConnectionResult.SUCCESS) {
            throw new GooglePlayServicesRepairableException(status, "Play services update required", null);
        }
    }
}
