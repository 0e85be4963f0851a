/*
 * Maps an integer type code to a new location handler, or returns null for unrecognised codes.
 */
package com.hihonor.adsdk.base.location;

import androidx.annotation.Nullable;

import com.common.decrypt_string;
import com.hihonor.adsdk.common.log.AdLogger;

public class LocationHandlerFactory {
    private static final String TAG = "LocationHandlerFactory";

    @Nullable
    public static LocationHandler getLocationHandler(int type) {
        // Each call builds a fresh handler: code 1 gives a GpsLocationHandler and code 2 a
        // NetworkLocationHandler.
        switch (type) {
            case 1:
                return new GpsLocationHandler();
            case 2:
                return new NetworkLocationHandler();
            default:
                // Any other code, such as 0 or a negative value, logs an error and falls through
                // to null, so callers must null-check the result.
                AdLogger.e(decrypt_string.decrypt(new int[]{40819, 63, 28, 16, 18, 7, 26, 28, 29,
                        59, 18, 29, 23, 31, 22, 1, 53, 18, 16, 7, 28, 1, 10}),
                        decrypt_string.decrypt(new int[]{4330, 137, 139, 132, 132, 133, 158, 202,
                        137, 152, 143, 139, 158, 143, 202, 166, 133, 137, 139, 158, 131, 133, 132, 162, 139, 132, 142,
                        134, 143, 152}), new Object[0]);
                return null;
        }
    }
}
