package com.hihonor.adsdk.base.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.common.log.AdLogger;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the device's latest address: each request takes the provider's last known location and
 * looks up its address off the main thread.
 */
public final class LocationClient {
    private static final String TAG = "LocationClient";
    private static final LocationClient INSTANCE = new LocationClient();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private volatile Address address;

    private Geocoder geocoder;

    private LocationClient() {
    }

    public static LocationClient getInstance() {
        return INSTANCE;
    }

    /** The latest address found, or null before the first one. */
    public Address getAddress() {
        return address;
    }

    /** type 1 asks the GPS provider, 2 the network provider; the address keeps its value if none comes. */
    public void requestLocation(int type) {
        Context context = HnAds.get().getContext();
        LocationHandler handler = LocationHandlerFactory.getLocationHandler(type);
        if (context == null || handler == null) {
            return;
        }
        if (geocoder == null) {
            geocoder = new Geocoder(context, Locale.getDefault());
        }
        final Geocoder lookup = geocoder;
        Location location = handler.getLocation(context);
        if (location == null) {
            return;
        }
        executor.execute(() -> {
            try {
                List<Address> found = lookup.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    address = found.get(0);
                }
            } catch (Exception e) {
                AdLogger.warn(TAG, "no address: " + e.getMessage());
            }
        });
    }
}
