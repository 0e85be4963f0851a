// Stand-in for the play-services availability check (served only as an AAR, not fetched).
// The services package is looked up on the device; where it is not installed its version is 0.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class GoogleApiAvailabilityLight {
    /** The services package: this package without its last segment. */
    public static final String GOOGLE_PLAY_SERVICES_PACKAGE =
            GoogleApiAvailabilityLight.class.getPackage().getName().replaceFirst("\\.common$", "");

    private static final GoogleApiAvailabilityLight INSTANCE = new GoogleApiAvailabilityLight();

    GoogleApiAvailabilityLight() {
    }

    public static GoogleApiAvailabilityLight getInstance() {
        return INSTANCE;
    }

    public int getApkVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** SUCCESS, SERVICE_MISSING, or SERVICE_VERSION_UPDATE_REQUIRED when older than minVersion. */
    public int isGooglePlayServicesAvailable(Context context, int minVersion) {
        int version = getApkVersion(context);
        if (version == 0) {
            return ConnectionResult.SERVICE_MISSING;
        }
        return version < minVersion ? ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED : ConnectionResult.SUCCESS;
    }
}
