/*
 * Filters incoming locations and forwards only the accepted ones. An accepted fix becomes the
 * reference for later checks, goes to the listener, and then triggers a flush of updateHandler and
 * a trim of refreshHandler.
 */
package com.norrezo.metrica.impl.core;

import android.location.Location;

import com.common.decrypt_string;

class LocationTracker2 {
    private ServiceSettings config;
    private ChainedConsumer<Location> listener;
    private Location lastLocation;
    private long lastUpdateTime;
    private TimeChecker timeChecker;
    private StartupTask updateHandler;
    private CacheTrimmer refreshHandler;

    LocationTracker2(ServiceSettings config, ChainedConsumer<Location> listener,
                Location lastLocation, long lastUpdateTime,
                TimeChecker timeChecker, StartupTask updateHandler,
                CacheTrimmer refreshHandler) {
        this.config = config;
        this.listener = listener;
        this.lastLocation = null;
        this.lastUpdateTime = lastUpdateTime;
        this.timeChecker = timeChecker;
        this.updateHandler = updateHandler;
        this.refreshHandler = refreshHandler;
    }

    private boolean isBetterLocation(Location location) {
        if (location == null) return false;
        if (config == null) return false;
        // With no previous fix, the first non-null location is accepted without time or distance
        // checks.
        if (lastLocation == null) return true;
        // timeChecker decides whether config.startTime has passed since lastUpdateTime. The string
        // is passed along to it with the call.
        boolean timeFine =
                timeChecker.isElapsedMillis(lastUpdateTime, config.startTime,
                        decrypt_string.decrypt(new int[]{51046, 15, 21, 53, 7, 16, 3, 2, 42, 9, 5, 7, 18, 15, 9,
                                8, 41, 19, 18, 2, 7, 18, 3, 2}));
        boolean farAway =
                location.distanceTo(lastLocation) > config.ratio;
        boolean notOlder =
                lastLocation == null || (location.getTime() - lastLocation.getTime() >= 0);
        // Either condition alone is enough, but a fix timestamped before the stored one is always
        // rejected.
        return (timeFine || farAway) && notOlder;
    }

    public void updateLocation(Location location) {
        if (isBetterLocation(location)) {
            lastLocation = location;
            // The update time is wall-clock time at acceptance, not the fix's own timestamp.
            lastUpdateTime = System.currentTimeMillis();
            listener.dispatch(location);
            updateHandler.flush();
            refreshHandler.trim();
        }
    }

    /**
     * Setting null makes every later location be rejected.
     */
    public void setConfig(ServiceSettings config) {
        this.config = config;
    }
}
