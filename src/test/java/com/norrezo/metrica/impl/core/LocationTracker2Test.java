package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.location.Location;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;
import com.norrezo.metrica.coreutils.services.TimeProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The location throttle (LocationTracker2) as its owner would call it (nothing that compiles builds
 * it: its owner LocationTracker is missing): a fix is taken when the config's startTime has passed
 * since the last one or it lies more than ratio meters away, never when older than the held one;
 * each taken fix goes to the listener, then the module's flusher runs and its records are trimmed
 * to maxCount.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTracker2Test {

    // The tracker stamps a taken fix with the system clock; the checker's clock runs ahead by this.
    private long ahead = 0;

    private final TimeProvider clock = new TimeProvider() {
        @Override public long currentTimeMillis() { return System.currentTimeMillis() + ahead; }
        @Override public long currentTimeSeconds() { return currentTimeMillis() / 1000; }
        @Override public long elapsedRealtime() { return currentTimeMillis(); }
    };

    private final ICommonExecutor executor = new ICommonExecutor() {
        @Override public void execute(Runnable runnable) { runnable.run(); }
        @Override public void executeDelayed(Runnable runnable, long delay) { }
        @Override public void executeDelayed(Runnable runnable, long delay, TimeUnit unit) { }
        @Override public void remove(Runnable runnable) { }
        @Override public void removeAll() { }
    };

    private static Location fix(double latitude, long time) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(37.6);
        location.setTime(time);
        return location;
    }

    @Test
    public void throttlesFixesAndTrimsTheRecords() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.init(app);
        RecordStore records = new RecordStore(app);
        records.remove(records.read(Integer.MAX_VALUE));
        for (long sequence = 1; sequence <= 3; sequence++) {
            LocationState state = new LocationState();
            state.setSequence(sequence);
            records.save(state);
        }
        List<String> saved = records.read(3);
        long now = 1_000_000L;

        // One minute between fixes or 100 m; at most 2 records kept; flusher without settings.
        ServiceSettings settings = new ServiceSettings(true, 2, 60000, 60000, 100f, 0);
        MetricaStorageProvider storage = ServiceLocator.getInstance().getStorageProvider();
        StartupTask flusher = new StartupTask(app, null, null, storage.getSessionStorage(),
                new LongStateStorage(storage.getDefaultDatabase()), executor);
        List<Location> taken = new ArrayList<>();
        LocationTracker2 tracker = new LocationTracker2(null, taken::add, null, 0,
                new TimeChecker(clock), flusher, new CacheTrimmer(records, settings));

        // No config: every fix is refused, nothing trimmed.
        tracker.updateLocation(fix(55.0, now));
        assertEquals(0, taken.size());
        assertEquals(3, records.size());

        tracker.setConfig(settings);
        tracker.updateLocation(null);
        Location first = fix(55.0, now);
        tracker.updateLocation(first);
        assertEquals(1, taken.size());
        // The oldest record went.
        assertEquals(saved.subList(1, 3), records.read(3));

        // Near and soon: refused. Far (about 1 km): taken. Far but older than the held fix: refused.
        tracker.updateLocation(fix(55.0001, now + 1000));
        tracker.updateLocation(fix(55.01, now + 2000));
        tracker.updateLocation(fix(55.1, now - 1000));
        assertEquals(2, taken.size());
        assertEquals(55.01, taken.get(1).getLatitude(), 1e-9);

        // Near, but the interval has passed: taken.
        ahead = 61000;
        now += 61000;
        tracker.updateLocation(fix(55.01, now));
        assertEquals(3, taken.size());

        // Without config again: refused.
        tracker.setConfig(null);
        ahead = 122000;
        now += 61000;
        tracker.updateLocation(fix(56.0, now));
        assertEquals(3, taken.size());
    }
}
