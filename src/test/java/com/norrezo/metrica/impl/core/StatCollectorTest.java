package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

import java.time.Duration;
import java.util.Collections;

/**
 * The stat collector of the location module (issue 19 job 2), built as LocationCore builds it
 * (nothing in the build builds LocationCore): each run stores a snapshot of the Wi-Fi networks and
 * the cells the module's delegate hands over, every lastTime ms while the settings are enabled.
 */
@RunWith(RobolectricTestRunner.class)
public class StatCollectorTest {

    private Application app;
    private RecordStore records;
    private StatCollector collector;

    private static ServiceSettings settings(boolean enabled, long delay, long scanPause) {
        LocationReport scan = new LocationReport(new LongPair(0, scanPause),
                new ServiceSettings(true, 10, 60000, 60000, 100f, 0));
        return new ServiceSettings(enabled, 10, 60000, 60000, 100f, delay, scan, null, null, null, null);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ServiceLocator.init(app);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance("home", "aa:bb:cc:dd:ee:ff", "", -40, 2412)));
        records = new RecordStore(app);
        records.remove(records.read(Integer.MAX_VALUE));

        HandlerThreadExecutor executor = new HandlerThreadExecutor(null, Looper.getMainLooper(),
                new Handler(Looper.getMainLooper()));
        ServiceDependencies dependencies = new ServiceDependencies(app, executor,
                new PermissionChecker(new DefaultStringFilter(true)));
        ModuleSource source = new ModuleSource(dependencies, null, null);
        MetricaStorageProvider storage = ServiceLocator.getInstance().getStorageProvider();
        StartupTask flusher = new StartupTask(app, null, null, storage.getSessionStorage(),
                new LongStateStorage(storage.getDefaultDatabase()), executor);
        ProviderDelegate cells = callback -> callback.onItems(Collections.singletonList(
                new ReportItem(new ReportItem.CellInfoBuilder().setCid(1234).setMcc(250).setRegistered(true))));
        collector = new StatCollector(ModuleDependencies.create(source, flusher, new CacheTrimmer(records, null),
                ContextHelper.create(app), cells));
    }

    private void advance(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void enabledSettingsStoreASnapshotEachDelay() throws Exception {
        collector.onStartupChanged(settings(true, 60000, 0));
        advance(59);
        assertEquals(0, records.size());
        advance(1);
        assertEquals(1, records.size());

        String stored = CipherUtils.decodeConfig(app, records.read(1).get(0));
        assertTrue(stored, stored.contains("aa:bb:cc:dd:ee:ff"));
        assertTrue(stored, stored.contains("\"cid\":1234"));

        // It repeats; a pause drops the pending run; a resume schedules again only after a
        // switch off and on.
        advance(60);
        assertEquals(2, records.size());
        collector.onPaused();
        advance(120);
        assertEquals(2, records.size());
        collector.onResumed();
        advance(120);
        assertEquals(2, records.size());
        collector.onStartupChanged(null);
        collector.onResumed();
        advance(120);
        assertEquals(2, records.size());
        collector.onStartupChanged(settings(true, 60000, 0));
        advance(60);
        assertEquals(3, records.size());
    }

    /** Disabled settings or a delay of zero schedule nothing. */
    @Test
    public void disabledOrNoDelayScheduleNothing() {
        collector.onStartupChanged(settings(false, 60000, 0));
        advance(300);
        collector.onStartupChanged(null);
        collector.onStartupChanged(settings(true, 0, 0));
        advance(300);
        assertEquals(0, records.size());
    }

    /** A Wi-Fi scan starts only with an enabled config and once its pause has passed. */
    @Test
    public void scansFollowTheConfigAndItsPause() {
        StartupInfoProvider scans = new StartupInfoProvider(app, null);
        assertFalse(scans.refresh());
        scans.update(new LocationReport(new LongPair(0, 3600), new ServiceSettings(false, 0, 0, 0, 0f, 0)));
        assertFalse(scans.refresh());
        scans.update(settings(true, 0, 3600).firstRule);
        assertTrue(scans.refresh());
        assertFalse(scans.refresh());
        scans.update(settings(true, 0, 0).firstRule);
        assertTrue(scans.refresh());
    }
}
