/*
 * Lists the location providers that are enabled right now, using a LocationManager obtained from
 * the context. When the manager is missing or the query fails, an empty list is returned instead.
 */
package com.norrezo.metrica.impl.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.common.decrypt_string;

import java.util.Collections;
import java.util.List;

public class LocationProviders {

    private final LocationManager locationManager;

    public LocationProviders(@NonNull Context context) {
        // The system service found under the decoded name is cast to LocationManager. It may be
        // null, and the static helper handles that case.
        this((LocationManager) context.getSystemService(
                decrypt_string.decrypt(new int[]{24822, 154, 153, 149, 151, 130, 159, 153, 152})));
    }

    @VisibleForTesting
    LocationProviders(@Nullable LocationManager locationManager) {
        this.locationManager = locationManager;
    }

    @NonNull
    public List<String> getProviders() {
        return getEnabledProviders(locationManager);
    }

    @SuppressLint("MissingPermission")
    @NonNull
    private static List<String> getEnabledProviders(@Nullable LocationManager locationManager) {
        List<String> result = null;
        if (locationManager != null) {
            try {
                // Passing true asks for enabled providers only. A SecurityException or any other
                // Throwable leaves result null.
                result = locationManager.getProviders(true);
            } catch (Throwable e) {
                // provider list is unavailable, fall back to an empty list
            }
        }
        // Never returns null. The empty fallback is an immutable list, so callers must not change
        // it.
        return result != null ? result : Collections.<String>emptyList();
    }
}
