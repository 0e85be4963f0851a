/*
 * Lazily created singleton that reads the current address from LocationClient and starts a
 * timer-based location refresh.
 */
package com.hihonor.adsdk.base.location;

import android.location.Address;

public class LocationService {
    private PeriodicRefresher provider;

    private LocationService() {
    }

    public static LocationService getInstance() {
        // The nested holder class is initialised on first access, so the instance is created once,
        // lazily, under the JVM's class-init locking.
        return Holder.INSTANCE;
    }

    public Address getAddress() {
        return LocationClient.getInstance().getAddress();
    }

    /**
     * Each call builds and starts a new refresher, replacing the stored one.
     */
    public void startLocationRefresh() {
        this.provider = new TimerRefresher();
        this.provider.start();
    }

    private static final class Holder {
        private static final LocationService INSTANCE = new LocationService();
    }
}
