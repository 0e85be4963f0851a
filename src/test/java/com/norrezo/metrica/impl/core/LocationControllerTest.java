/*
 * Builds a LocationController as setUp wires it and checks when it collects fixes and when it
 * exposes them. The wiring is a RecordStore emptied of earlier records, an executor that posts to
 * the main looper, a StartupTask flusher, a CacheTrimmer and a LocationTracker, all joined by a
 * LocationSnapshot2 over the shadowed LocationManager. A test passes settings() results to
 * applyState, then calls idle() so the posted work runs before it checks the shadow's listeners
 * and the controller's last location.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The location controller's rules, built as LocationCore builds it (the job itself:
 * LocationCoreTest).
 */
@RunWith(RobolectricTestRunner.class)
public class LocationControllerTest {

    private Application app;
    private LocationManager manager;
    /**
     * Shadow of manager: it lets the test inject fixes with simulateLocation and count the update
     * listeners that are registered.
     */
    private ShadowLocationManager locations;
    private RecordStore records;
    /**
     * Kept as a field so the test can read the tracker's own location after the controller stops
     * showing it.
     */
    private LocationTracker tracker;
    private LocationController controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ServiceLocator.init(app);
        // Both permissions are granted so that a test can deny only fine location and still hold
        // coarse.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        locations = shadowOf(manager);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        records = new RecordStore(app);
        // read(Integer.MAX_VALUE) returns every stored record, and removing them all gives each
        // test an empty store.
        records.remove(records.read(Integer.MAX_VALUE));

        // Every task this executor runs is posted to the main looper, so nothing happens until
        // idle() drains it.
        HandlerThreadExecutor executor = new HandlerThreadExecutor(null, Looper.getMainLooper(),
                new Handler(Looper.getMainLooper()));
        ServiceDependencies dependencies = new ServiceDependencies(app, executor,
                new PermissionChecker(new DefaultStringFilter(true)));
        ServiceSettings none = null;
        ModuleSource source = new ModuleSource(dependencies, null, none);
        MetricaStorageProvider storage = ServiceLocator.getInstance().getStorageProvider();
        StartupTask flusher = new StartupTask(app, null, null, storage.getSessionStorage(),
                new LongStateStorage(storage.getDefaultDatabase()), executor);
        CacheTrimmer trimmer = new CacheTrimmer(records, null);
        tracker = new LocationTracker(app, records, flusher, trimmer, executor);
        // The controller gets the same tracker the test inspects, so both views of the last
        // location can be compared.
        controller = new LocationController(LocationSnapshot2.create(source, flusher, trimmer, manager), tracker);
    }

    /**
     * The fix is stamped with the current time, and only the latitude varies between calls.
     */
    private static Location fix(double latitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(37.6);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * enabled switches the module's settings, and gps switches the GPS source's own config, which
     * sits in the eleven-argument constructor's eighth slot.
     */
    private static ServiceSettings settings(boolean enabled, boolean gps) {
        // Module: a fix each minute or 100 m; GPS on with no pause between attempts.
        ServiceSettings module = new ServiceSettings(enabled, 10, 60000, 60000, 100f, 0);
        LocationReport gpsConfig = new LocationReport(new LongPair(0, 0),
                new ServiceSettings(gps, 10, 60000, 60000, 100f, 0));
        return new ServiceSettings(enabled, 10, 60000, 60000, 100f, 0, null, gpsConfig, null, null, null);
    }

    private void idle() {
        // Runs everything that has been posted to the main looper up to now, including work the
        // executor posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A source collects only with the location permission and its config on, and only while the
     * module's settings are enabled: switched off, the controller has no last location and the
     * updates are removed.
     */
    @Test
    public void collectionNeedsThePermissionTheSourceAndTheModuleOn() {
        // Only fine location is denied and coarse stays granted, yet no listener is registered
        // even with the module and GPS on.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller.applyState(settings(true, true));
        idle();
        assertEquals(0, locations.getLocationUpdateListeners().size());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission is back but the GPS config is off, so there is still no listener.
        controller.applyState(settings(true, false));
        idle();
        assertEquals(0, locations.getLocationUpdateListeners().size());

        // With all three conditions met, a simulated fix reaches the controller once the looper is
        // idled.
        controller.applyState(settings(true, true));
        idle();
        locations.simulateLocation(fix(55.0));
        idle();
        assertTrue(controller.getLastLocation() != null);

        // A null state counts as disabled: the last location reads null and the listeners are
        // removed.
        controller.applyState(null);
        idle();
        assertNull(controller.getLastLocation());
        assertEquals(0, locations.getLocationUpdateListeners().size());
        // The tracker still holds it; the controller hides it while disabled.
        assertTrue(tracker.getLocation() != null);
    }
}
