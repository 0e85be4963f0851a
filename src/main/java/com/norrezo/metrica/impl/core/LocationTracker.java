package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * The location module's tracker: each fix a collector hears goes through the throttle
 * (LocationTracker2); a taken fix becomes the last location, is stored as a record
 * (LocationSerializer through RecordStore) and then the module's flusher and trimmer run. Its
 * location source tells the controller's scheduler of each taken fix (the collectors are refreshed
 * 90 s after the last one) and of each new config (refreshed at once while the source is valid).
 */
class LocationTracker {

    private final Context context;

    private final RecordStore storage;

    private final ICommonExecutor executor;

    private final LocationTracker2 throttle;

    private final Source source = new Source();

    private volatile Location location;

    LocationTracker(Context context, RecordStore storage, StartupTask startupTask, CacheTrimmer cacheTrimmer,
                    ICommonExecutor executor) {
        this.context = context;
        this.storage = storage;
        this.executor = executor;
        this.throttle = new LocationTracker2(null, new ChainedConsumer<Location>() {
            @Override
            public void dispatch(Location value) {
                onTaken(value);
            }
        }, null, 0, new TimeChecker(), startupTask, cacheTrimmer);
    }

    /**
     * What a collector of the given source registers with the location service: each fix goes
     * through the throttle on the module's executor.
     */
    LocationListener listenerFor(final LocationSource from) {
        return new LocationListener() {
            @Override
            public void onLocationChanged(final Location fix) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        updateLocation(from, fix);
                    }
                });
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
    }

    /** The source of the fix being judged, stored with it when taken. */
    private LocationSource pending = LocationSource.UNKNOWN;

    synchronized void updateLocation(LocationSource from, Location fix) {
        pending = from;
        throttle.updateLocation(fix);
    }

    private void onTaken(Location fix) {
        location = fix;
        storage.save(new LocationEvent(pending, null, System.currentTimeMillis(), fix,
                NetworkState.getState(context), 0));
        for (DelayedTaskScheduler listener : source.listeners()) {
            listener.scheduleTimeout();
        }
    }

    public Source getLocationSource() {
        return source;
    }

    /**
     * A new report config: the collectors are refreshed now, while the source is valid.
     */
    public void handleUpdate(ReportConfig config) {
        for (DelayedTaskScheduler listener : source.listeners()) {
            listener.runNow();
        }
    }

    /**
     * The module's settings: the throttle takes them; without enabled settings the source is not
     * valid.
     */
    public void setConfig(ServiceSettings config) {
        throttle.setConfig(config);
        source.config = config;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * The condition of the controller's scheduler: valid while the tracker has enabled settings.
     */
    static class Source implements SchedulingCondition {

        private final List<DelayedTaskScheduler> listeners = new ArrayList<>();

        private volatile ServiceSettings config;

        public synchronized void addListener(DelayedTaskScheduler listener) {
            listeners.add(listener);
        }

        synchronized List<DelayedTaskScheduler> listeners() {
            return new ArrayList<>(listeners);
        }

        @Override
        public boolean isValid() {
            ServiceSettings settings = config;
            return settings != null && settings.enabled;
        }
    }
}
