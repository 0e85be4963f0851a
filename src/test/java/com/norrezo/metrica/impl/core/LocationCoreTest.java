package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The location module (issue 19 job 2) through LocationCore's own wiring, called as an owner would
 * (nothing in the files builds LocationCore or gives it settings): the settings reach the
 * controller and the stat collector, a GPS fix of the host's location service is taken and kept,
 * and a refresh stores a snapshot beside it in the module's records.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationCoreTest {

    @Test
    public void settingsStartCollectionAndARefreshStoresASnapshot() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager locations = shadowOf(manager);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        HandlerThreadExecutor executor = new HandlerThreadExecutor(null, Looper.getMainLooper(),
                new Handler(Looper.getMainLooper()));
        ModuleSource source = new ModuleSource(new ServiceDependencies(app, executor,
                new PermissionChecker(new DefaultStringFilter(true))), null, null);
        source.storage.remove(source.storage.read(Integer.MAX_VALUE));
        LocationCore core = new LocationCore(source);

        LocationReport gps = new LocationReport(new LongPair(0, 0),
                new ServiceSettings(true, 10, 60000, 60000, 100f, 0));
        core.updateSettings(new ServiceSettings(true, 10, 60000, 60000, 100f, 0, null, gps, null, null, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(55.75);
        fix.setTime(System.currentTimeMillis());
        locations.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(55.75, core.getLastLocation().getLatitude(), 1e-9);
        assertEquals(1, source.storage.size());

        core.refresh();
        assertEquals(2, source.storage.size());

        // Settings withdrawn: no last location, no updates.
        core.updateSettings(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(core.getLastLocation());
        assertEquals(0, locations.getLocationUpdateListeners().size());
    }
}
