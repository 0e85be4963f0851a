package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;
import com.norrezo.metrica.networktasks.api.HostRetryInfoProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * What the Wi-Fi, GPS and cell modules share: a collector on one provider of the location
 * service, held with its config (LocationReport). The config is published while its settings are
 * enabled and its attempt pause (lastAttempt.second seconds, NamedAttemptPolicy) has passed since
 * the last publication, whose time is kept in the service's preferences (in memory without them);
 * each publication restarts the collector on the module's executor.
 */
class ProviderModule implements CollectorFactory {

    private final LocationSnapshot2 snapshot;

    private final DataStorage storage;

    private final String provider;

    private final LocationSource source;

    private final String permission;

    ProviderModule(LocationSnapshot2 snapshot, DataStorage storage, String provider, LocationSource source,
                   String permission) {
        this.snapshot = snapshot;
        this.storage = storage;
        this.provider = provider;
        this.source = source;
        this.permission = permission;
    }

    @Override
    public ValueHolder2<LocationReport> createCollector(LocationTracker tracker, LocationReport config) {
        final AttemptStorage attempts = new AttemptStorage(storage, source.getValue());
        final NamedAttemptPolicy policy = new NamedAttemptPolicy(attempts, source.getValue());
        ValueValidator<LocationReport> validator = new ValueValidator<LocationReport>() {
            @Override
            public boolean isValid(LocationReport value) {
                return value.config != null && policy.isEnabled(value) && policy.shouldAttempt(value);
            }

            @Override
            public boolean shouldStop(LocationReport value) {
                return value.config == null || !policy.isEnabled(value);
            }
        };
        final Context context = snapshot.primary.context;
        PermissionCheck check = new PermissionCheck() {
            @Override
            public boolean isAllowed(Context context) {
                return PermissionUtils.isGranted(context, permission);
            }
        };
        Collector collector = new Collector(context, tracker, check, snapshot.primary.handlerExecutor.getLooper(),
                snapshot.locationManager, provider, source);
        return new ValueHolder2<LocationReport>(collector, validator, attempts,
                new Publisher<LocationReport>(snapshot.primary.handlerExecutor), config);
    }

    /**
     * Requests the provider's updates with the config's settings (a fix at most every startTime ms
     * or ratio m) while they and the module's settings (the tracker's) are enabled, else removes
     * them; stop removes them.
     */
    static class Collector extends LocationCollector<LocationReport> implements ValueSource<LocationReport> {

        private final LocationManager manager;

        private final String providerName;

        private final LocationTracker tracker;

        private volatile ServiceSettings settings;

        Collector(Context context, LocationTracker tracker, PermissionCheck check, Looper looper,
                  LocationManager manager, String providerName, LocationSource source) {
            super(context, tracker.listenerFor(source), check, looper);
            this.manager = manager;
            this.providerName = providerName;
            this.tracker = tracker;
        }

        /** Taken when the service is there and the permission is granted. */
        @Override
        public boolean process(LocationReport report) {
            if (manager == null || !provider.isAllowed(context)) {
                return false;
            }
            settings = report.config;
            return true;
        }

        @Override
        public void start() {
            ServiceSettings current = settings;
            if (current == null || !current.enabled || !tracker.getLocationSource().isValid()) {
                stop();
                return;
            }
            try {
                manager.requestLocationUpdates(providerName, current.startTime, current.ratio, listener, looper);
            } catch (Throwable ignored) {
                // no such provider or no permission: nothing is collected
            }
        }

        @Override
        public void stop() {
            if (manager != null) {
                try {
                    manager.removeUpdates(listener);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Runs a published config's task on the module's executor; flush drops the tasks not run yet.
     */
    static class Publisher<T> implements ValuePublisher<T> {

        private final ICommonExecutor executor;

        private final List<Runnable> pending = new ArrayList<>();

        Publisher(ICommonExecutor executor) {
            this.executor = executor;
        }

        @Override
        public synchronized void execute(final Runnable task, T value) {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    synchronized (Publisher.this) {
                        pending.remove(this);
                    }
                    task.run();
                }
            };
            pending.add(run);
            executor.execute(run);
        }

        @Override
        public synchronized void flush() {
            for (Runnable run : pending) {
                executor.remove(run);
            }
            pending.clear();
        }
    }

    /**
     * One source's attempt record under its name: the time of the last publication, in seconds;
     * stamping it is the holder's refresh.
     */
    static class AttemptStorage implements HostRetryInfoProvider, RefreshScheduler {

        private final DataStorage storage;

        private final String timeKey;

        private final String numberKey;

        private long time;

        private int number = 1;

        AttemptStorage(DataStorage storage, String name) {
            this.storage = storage;
            this.timeKey = "location_last_attempt_time_" + name;
            this.numberKey = "location_next_attempt_number_" + name;
        }

        @Override
        public synchronized long getLastAttemptTimeSeconds() {
            return storage == null ? time : storage.preferences.getLong(timeKey, 0L);
        }

        @Override
        public synchronized void saveLastAttemptTimeSeconds(long seconds) {
            time = seconds;
            if (storage != null) {
                storage.putValue(timeKey, seconds);
                storage.commit();
            }
        }

        @Override
        public synchronized int getNextSendAttemptNumber() {
            return storage == null ? number : storage.preferences.getInt(numberKey, 1);
        }

        @Override
        public synchronized void saveNextSendAttemptNumber(int value) {
            number = value;
            if (storage != null) {
                storage.putValue(numberKey, value);
                storage.commit();
            }
        }

        @Override
        public void refresh() {
            saveLastAttemptTimeSeconds(System.currentTimeMillis() / 1000);
        }
    }
}
