/*
 * Builds a MetricaCore by hand from a ComponentsModule and feeds it events, checking what lands in
 * its event store. Sends are counted by the factory's Refreshable and never performed. Delayed
 * tasks are kept in a list and never run, which keeps each test synchronous and lets it count
 * scheduled sends. The tests cover session continuity across a timeout and across a rebuild, the
 * numbering of stored events, migration of a legacy preferences file, identity-change reports, an
 * empty API key, a full store, the first-event reset of the limiter and the time sync,
 * EventProcessor, and the installer report.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.common.decrypt_string;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The service core of one reporter, built as its component factory builds it (that factory and the
 * service's report path to it are not in the build yet): a reported event goes through the
 * component's steps into its store, in its session.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaCoreTest {

    /**
     * Counts each time a Refreshable from the factory is invoked, which is how a send of the store
     * shows up in these tests.
     */
    private int sends;
    /**
     * Null unless a test sets it before calling core. JUnit makes a fresh instance for each test
     * method, so the value never leaks between tests.
     */
    private Boolean firstActivationAsUpdate;
    /**
     * Runnables handed to executeDelayed. They are held here and never run, so a scheduled send
     * can be counted but never fires.
     */
    private final List<Runnable> delayed = new ArrayList<>();

    /** Runs at once; keeps what is scheduled for later. */
    private final ICommonExecutor executor = new ICommonExecutor() {
        // Runs synchronously, so every reportEvent has finished its work by the time it returns.
        @Override public void execute(Runnable runnable) { runnable.run(); }
        // The delay is ignored. The runnable is only recorded.
        @Override public void executeDelayed(Runnable runnable, long delay) { delayed.add(runnable); }
        @Override public void executeDelayed(Runnable runnable, long delay, TimeUnit unit) { delayed.add(runnable); }
        // Removing before rescheduling is what keeps delayed at one entry after several events.
        @Override public void remove(Runnable runnable) { delayed.remove(runnable); }
        @Override public void removeAll() { delayed.clear(); }
    };

    /**
     * A non-empty device id makes the startup config count as ready, which most tests need before
     * reports are stored.
     */
    private MetricaCore core(String apiKey, Integer sessionTimeout, Integer maxReports) {
        return core(apiKey, sessionTimeout, maxReports, "device-1");
    }

    /** deviceId "" gives a startup config without the ids a report needs (not ready). */
    private MetricaCore core(String apiKey, Integer sessionTimeout, Integer maxReports, String deviceId) {
        Application app = RuntimeEnvironment.getApplication();
        // Each build re-initializes the locator with the same application, so state kept in its
        // storage, such as the time sync flag, is shared across builds in a test.
        ServiceLocator.init(app);
        Context2.ModuleLoader settings = new Context2.ModuleLoader();
        settings.apiKey = apiKey;
        settings.sessionTimeout = sessionTimeout;
        settings.maxReportsCount = maxReports;
        // Read at build time, so tests must set the field before calling core.
        settings.firstActivationAsUpdate = firstActivationAsUpdate;
        // The startup config's API key is set to the package name and one report host is given. No
        // network is reached because sends go through the counting factory below.
        StartupConfig startup = new StartupConfig.Builder(new FeatureFlags.Builder().build())
                .setApiKey(app.getPackageName())
                .setReportHosts(Collections.singletonList("http://127.0.0.1:1/report"))
                .build();
        // The pair of package name and API key identifies the component. Building again with the
        // same key reaches the same stored session and preferences.
        KeyValuePair key = new KeyValuePair(app.getPackageName(), apiKey);
        ComponentsModule module = new ComponentsModule(app, key, settings,
                new BaseFactory() {
                    @Override
                    public <C extends ServiceMarker> Refreshable create(C component) {
                        // Every Refreshable the module asks for only increments sends.
                        return () -> sends++;
                    }
                },
                new ReportConfig(apiKey, deviceId, startup, null),
                value -> value == null || value, executor, 1000, new ComponentRegistry(app, executor));
        // A new ServiceStorage and TimeChecker are made on every build, so a session that survives
        // a rebuild must come from the component's stored preferences.
        return new MetricaCore(app, key, new ServiceStorage(), new TimeChecker(), module);
    }

    @Test
    public void aSessionGoesOnWhileEventsComeAndANewOneBeginsAfterTheTimeout() throws Exception {
        // Session timeout 1 with a 2100 ms sleep between the second and third events, so the third
        // is expected to fall outside the first session.
        MetricaCore core = core("api-key-1", 1, null);
        core.reportEvent(new Event("first", null, EventType.REGULAR.getTypeId()));
        core.reportEvent(new Event("second", null, EventType.REGULAR.getTypeId()));
        Thread.sleep(2100);
        core.reportEvent(new Event("after pause", null, EventType.REGULAR.getTypeId()));

        // The returned list is mutable in this test: the two leading system reports are removed
        // from it so that the indices below address the three events.
        List<Source.StoredReport> reports = core.getEventSender().getReports();
        // The component's first event is preceded by its startup report, in the same session.
        assertEquals(EventType.STARTUP_INFO.getTypeId(), reports.remove(0).event.getType());
        // Then the install's installer info, once.
        assertEquals(EventType.FIRST_ACTIVATION.getTypeId(), reports.remove(0).event.getType());
        // The three remaining reports are "first", "second" and "after pause".
        assertEquals(3, reports.size());
        assertEquals(reports.get(0).sessionStart, reports.get(1).sessionStart);
        assertTrue(reports.get(2).sessionStart > reports.get(1).sessionStart);
        // A report's session id is the decimal form of its session start, so this ties the second
        // event to the first event's session.
        assertEquals(String.valueOf(reports.get(0).sessionStart), reports.get(1).event.getSessionId());
        assertNotEquals(reports.get(1).event.getSessionId(), reports.get(2).event.getSessionId());

        // The session is kept with the component: the same component built again goes on in it.
        MetricaCore restarted = core("api-key-1", 1, null);
        // Same key as the first core, so this build reads the session the third event started.
        restarted.reportEvent(new Event("restarted", null, EventType.REGULAR.getTypeId()));
        // No second startup report: the component was initialized by its first event.
        assertEquals(1, restarted.getEventSender().getReports().size());
        // The rebuilt core's only report has the same session start as "after pause", so no new
        // session was opened.
        assertEquals(reports.get(2).sessionStart, restarted.getEventSender().getReports().get(0).sessionStart);
    }

    @Test
    public void aReportedEventIsStoredWithItsAttributesAndNumbered() {
        // No timeout and no store limit are set, so only storing and numbering are under test.
        MetricaCore core = core("api-key-2", null, null);
        core.reportEvent(new Event("purchase", "{\"item\":\"book\",\"price\":3}", EventType.REGULAR.getTypeId()));
        core.reportEvent(new Event("purchase", "{\"item\":\"pen\"}", EventType.REGULAR.getTypeId()));

        List<Source.StoredReport> reports = core.getEventSender().getReports();
        assertEquals(EventType.STARTUP_INFO.getTypeId(), reports.remove(0).event.getType());
        assertEquals(EventType.FIRST_ACTIVATION.getTypeId(), reports.remove(0).event.getType());
        assertEquals(2, reports.size());
        assertEquals("purchase", reports.get(0).key);
        assertEquals("{\"item\":\"book\",\"price\":3}", reports.get(0).event.getValue());
        // Ids are consecutive: the second purchase's id is the first one's plus one.
        assertEquals(reports.get(0).id + 1, reports.get(1).id);
        // Four in total: the startup report, the installer report and the two purchases, since the
        // count covers everything in the store.
        assertEquals(4, core.getEventSender().getCount());
        // Each stored event schedules the send of the store a while later, in place of the last one.
        assertEquals(1, delayed.size());
        // The send was only scheduled. The delayed runnable never runs, so nothing was counted.
        assertEquals(0, sends);
    }

    @Test
    public void theOldPreferencesFileIsMovedIntoTheComponentWhenItIsBuilt() {
        Application app = RuntimeEnvironment.getApplication();
        // The legacy file name is the package name, an underscore and the API key, which is the
        // same pair core uses for this component.
        new LegacyPreferenceStorage(app, app.getPackageName() + "_api-key-4")
                .putValue("session_id", 7L).putValue("session_start_time", 100L).putValue("legacy_value", "old")
                .commit();

        // The migration happens while the component is built, before any event is reported.
        MetricaCore core = core("api-key-4", null, null);
        // Its session and value are in the component's preferences, and the old file is empty.
        PreferenceStore registry = core.getSessionRegistry();
        // The migrated session entries are read with the keys formed from this prefix and the
        // suffixes below. The expected values 7 and 100 are the ones written above.
        String session = decrypt_string.decrypt(new int[]{21851, 57, 58, 56, 48, 60, 41, 52, 46, 53, 63});
        assertEquals(7L, registry.getLong(session + "_id", -1L));
        assertEquals(100L, registry.getLong(session + "_start_time", -1L));
        assertEquals("old", registry.getLegacyValue());
        // Once the values are moved, the old file reports that it needs no further migration.
        assertFalse(new LegacyPreferenceStorage(app, app.getPackageName() + "_api-key-4").needsMigration());
    }

    /**
     * Builds an event whose startup state is a JSON object. The identity entry is added only for a
     * non-null id, so a null id gives an empty object.
     */
    private static Event withIdentity(String id) throws Exception {
        Event event = new Event("identity", null, EventType.REGULAR.getTypeId());
        JSONObject state = new JSONObject();
        if (id != null) {
            state.put(decrypt_string.decrypt(new int[]{0x259c, 0xc9, 0xef, 0xf9, 0xee, 0xd5, 0xf2, 0xfa, 0xf3, 0xb2, 0xc9, 0xef, 0xf9, 0xee, 0xd5, 0xf8}), id);
        }
        event.setStartupState(state.toString());
        return event;
    }

    @Test
    public void anEventWhoseIdentityDiffersFromTheLastOneIsReportedWithTheReason() throws Exception {
        MetricaCore core = core("api-key-5", null, null);
        // Run as a step of the component (no file says which event types run through it).
        IdentityChangeHandler handler = new IdentityChangeHandler(core);
        // The first state seen, with no identity, is not a change, so nothing is stored.
        handler.handle(withIdentity(null));
        assertEquals(0, core.getEventSender().getCount());

        // Trace: no identity, then A, B, B, and then no identity again. That gives three changes,
        // and the repeated B stores nothing, so three reports are expected.
        handler.handle(withIdentity("A"));
        handler.handle(withIdentity("B"));
        handler.handle(withIdentity("B"));
        Event added = withIdentity(null);
        handler.handle(added);

        // Each stored report's value is JSON, and the reason is read from it under this key.
        String reasonKey = decrypt_string.decrypt(new int[]{10373, 228, 230, 241, 236, 234, 235});
        List<String> reasons = new ArrayList<>();
        for (Source.StoredReport report : core.getEventSender().getReports()) {
            reasons.add(new JSONObject(report.event.getValue()).getString(reasonKey));
        }
        // The last state seen had no identity, then A, then B; an event without one after B takes B's state.
        assertEquals(Arrays.asList("REMOVED", "CHANGED", "ADDED"), reasons);
        // The handler writes the last known state into an event that carries none, so added ends
        // with B's startup state.
        assertEquals(withIdentity("B").getStartupState(), added.getStartupState());
    }

    @Test
    public void aComponentWithoutApiKeyStoresNothing() {
        // An empty API key: the reported event and any startup or installer report must all be
        // absent.
        MetricaCore core = core("", null, null);
        core.reportEvent(new Event("ignored", "v", EventType.REGULAR.getTypeId()));
        assertEquals(0, core.getEventSender().getCount());
    }

    @Test
    public void aFullStoreIsSentAtOnce() {
        // The store limit is 4.
        MetricaCore core = core("api-key-3", null, 4);
        for (String name : Arrays.asList("a", "b")) {
            core.reportEvent(new Event(name, null, EventType.REGULAR.getTypeId()));
        }
        // After two events the store holds four reports and nothing has been sent yet.
        assertEquals(0, sends);
        // The store holds its maximum (the startup report, the installer info and two events): the
        // next event sends it
        // before it is stored.
        core.reportEvent(new Event("c", null, EventType.REGULAR.getTypeId()));
        // Exactly one send happens on "c", and "c" is still stored afterwards. The factory only
        // counts the send and leaves the store as it is, so the count reaches 5.
        assertEquals(1, sends);
        assertEquals(5, core.getEventSender().getCount());
    }

    @Test
    public void theComponentsFirstEventResetsItsUniqueEventLimiterAndClearsTheTimeSync() {
        MetricaCore core = core("api-key-7", null, null);
        // The time sync flag is set true in shared storage before the component's first event.
        DataStorage timeSync = ServiceLocator.getInstance().getDataStorage();
        timeSync.writeTimeSyncFlag(true).commit();
        // Checking "seen before" records it, so a second check would return DUPLICATE unless the
        // limiter is reset.
        core.getCounterLimiter().checkEvent("seen before");

        core.reportEvent(new Event("first", null, EventType.REGULAR.getTypeId()));
        assertFalse(ServerTimeSync.getInstance().isSynced());
        // The first event reset the limiter, so the earlier check is forgotten and the name counts
        // as UNIQUE again.
        assertEquals(Mode.UNIQUE, core.getCounterLimiter().checkEvent("seen before"));

        // Later events leave the limiter as it is.
        core.reportEvent(new Event("second", null, EventType.REGULAR.getTypeId()));
        // The second check after the reset records the name, and a later event does not clear it
        // again.
        assertEquals(Mode.DUPLICATE, core.getCounterLimiter().checkEvent("seen before"));
    }

    @Test
    public void beforeTheStartupConfigIsReadyTheFirstEventKeepsTheTimeSync() {
        // An empty device id leaves the startup config not ready.
        MetricaCore core = core("api-key-8", null, null, "");
        ServiceLocator.getInstance().getDataStorage().writeTimeSyncFlag(true).commit();
        core.getCounterLimiter().checkEvent("seen before");

        core.reportEvent(new Event("first", null, EventType.REGULAR.getTypeId()));
        // The flag set before the event survives, because the clearing requires a ready startup
        // config.
        assertTrue(ServerTimeSync.getInstance().isSynced());
        // The limiter reset still happens on the first event even when the startup config is not
        // ready.
        assertEquals(Mode.UNIQUE, core.getCounterLimiter().checkEvent("seen before"));
    }

    /** EventProcessor as a component's step list runs it (no step list of the files holds it yet). */
    @Test
    public void theEventProcessorReportsACopyOnlyOnceTheComponentIsInitialized() {
        MetricaCore core = core("api-key-9", null, null);
        EventProcessor processor = new EventProcessor(core);
        Event event = new Event("tap", "v", EventType.REGULAR.getTypeId());

        // handle returns false in both cases. Before the component is initialized it stores
        // nothing.
        assertFalse(processor.handle(event));
        assertEquals(0, core.getEventSender().getCount());

        // Marking the store initialized is enough to make the same event be reported on the next
        // call.
        core.getApiLevelStore().setInitialized(true);
        assertFalse(processor.handle(event));
        List<Source.StoredReport> reports = core.getEventSender().getReports();
        assertEquals(1, reports.size());
        assertEquals("tap", reports.get(0).key);
        // A copy is stored rather than the caller's instance, and the original keeps a null token.
        assertNotSame(event, reports.get(0).event);
        assertEquals(null, event.getToken());
    }

    @Test
    public void anAppNoPackageInstalledReportsTheFallbackInstaller() throws Exception {
        MetricaCore core = core("api-key-installer", null, null);
        core.reportEvent(new Event("first", null, EventType.REGULAR.getTypeId()));

        // Index 1 is the installer report, which follows the startup report at index 0.
        Source.StoredReport installerInfo = core.getEventSender().getReports().get(1);
        assertEquals(EventType.FIRST_ACTIVATION.getTypeId(), installerInfo.event.getType());
        // The installer name is read from the report's JSON value under this key and compared with
        // the fallback value below.
        String installerKey = decrypt_string.decrypt(new int[]{53836, 45, 60, 60, 5, 34, 63, 56, 45, 32, 32, 41, 62});
        assertEquals(decrypt_string.decrypt(new int[]{64666}),
                new JSONObject(installerInfo.event.getValue()).getString(installerKey));
    }

    @Test
    public void aReporterTakingItsFirstActivationAsAnUpdateReportsTheInstallerInfoAsARegularEvent() {
        // Must be set before core is called, because the builder reads the field into the
        // settings.
        firstActivationAsUpdate = true;
        MetricaCore core = core("api-key-update", null, null);
        // The first event is of BOOT type, so the check below can tell it apart from the
        // regular-typed installer report.
        core.reportEvent(new Event("first", null, EventType.BOOT.getTypeId()));

        List<Source.StoredReport> reports = core.getEventSender().getReports();
        // With the flag set, the installer report is stored as REGULAR instead of
        // FIRST_ACTIVATION, and the BOOT event follows it. There are three reports in all.
        assertEquals(EventType.REGULAR.getTypeId(), reports.get(1).event.getType());
        assertEquals(EventType.BOOT.getTypeId(), reports.get(2).event.getType());
        assertEquals(3, reports.size());
    }
}
