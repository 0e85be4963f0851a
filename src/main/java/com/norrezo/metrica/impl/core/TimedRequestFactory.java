package com.norrezo.metrica.impl.core;

import android.location.Location;
import android.location.LocationManager;

/**
 * The location controller's fourth collector: a timed request of the location service's last
 * known fixes. Its config (PairKey, ours: first.firstFlag switches it on, second.first is the
 * oldest age in ms a fix may have, second.second the seconds between two requests) is published
 * while on and the pause has passed; each start hands the newest last known fix of the enabled
 * providers to the tracker.
 */
class TimedRequestFactory {

    private final LocationSnapshot2 snapshot;

    private final DataStorage preferences;

    private final LocationTracker tracker;

    TimedRequestFactory(LocationSnapshot2 snapshot, DataStorage preferences, LocationTracker tracker) {
        this.snapshot = snapshot;
        this.preferences = preferences;
        this.tracker = tracker;
    }

    ValueHolder2<PairKey> createRequest(PairKey config) {
        final ProviderModule.AttemptStorage attempts =
                new ProviderModule.AttemptStorage(preferences, "last_known");
        final TimeChecker checker = new TimeChecker();
        ValueValidator<PairKey> validator = new ValueValidator<PairKey>() {
            @Override
            public boolean isValid(PairKey value) {
                return isOn(value) && (value.second == null || checker.isElapsedSeconds(
                        attempts.getLastAttemptTimeSeconds(), value.second.second, "last_known"));
            }

            @Override
            public boolean shouldStop(PairKey value) {
                return !isOn(value);
            }
        };
        return new ValueHolder2<PairKey>(new Request(), validator, attempts,
                new ProviderModule.Publisher<PairKey>(snapshot.primary.handlerExecutor), config);
    }

    private static boolean isOn(PairKey value) {
        return value.first != null && value.first.firstFlag;
    }

    private class Request implements ValueSource<PairKey> {

        private volatile PairKey config;

        @Override
        public boolean process(PairKey value) {
            config = value;
            return snapshot.locationManager != null;
        }

        @Override
        public void start() {
            PairKey current = config;
            LocationManager manager = snapshot.locationManager;
            if (current == null || !isOn(current) || manager == null) {
                return;
            }
            Location newest = null;
            try {
                for (String provider : manager.getProviders(true)) {
                    Location fix = manager.getLastKnownLocation(provider);
                    if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                        newest = fix;
                    }
                }
            } catch (Throwable ignored) {
                // no permission: nothing is known
            }
            if (newest != null && (current.second == null
                    || System.currentTimeMillis() - newest.getTime() <= current.second.first)) {
                tracker.updateLocation(LocationSource.UNKNOWN, newest);
            }
        }

        /** A one-time read leaves nothing running. */
        @Override
        public void stop() {
        }
    }
}
