package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.common.decrypt_string;
import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.ReporterConfig;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The rules of the service's report path, as MetricaService builds it (ReportSender over
 * ReporterRegistry2 over Provider2), with components that record what they get and an executor
 * that runs at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportSenderTest {

    /** What each component got, by the name of the key class it was asked with and its key. */
    private final Map<String, List<Event>> received = new HashMap<>();
    private Context context;
    private ReporterRegistry2 registry;
    private ReportSender sender;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        registry = new ReporterRegistry2(context, new Provider2(key -> new Recorder(key), null));
        sender = new ReportSender(context, registry, new DirectExecutor(), new Clock2());
    }

    /**
     * The app's main reporter goes to the component of its package and key, a reporter of its own
     * to the component of its key; a not-queued event, a report of no marked process and one of
     * another package are dropped.
     */
    @Test
    public void reportsGoToTheComponentOfTheirReporterAndTheRestAreDropped() {
        sender.queueReport(event("main", EventType.REGULAR), bundle("key-1", CounterConfiguration.ReporterType.DEFAULT, context.getPackageName()));
        sender.queueReport(event("own", EventType.REGULAR), bundle("key-2", CounterConfiguration.ReporterType.MANUAL, context.getPackageName()));
        sender.queueReport(event("not queued", EventType.NOT_QUEUED), bundle("key-1", CounterConfiguration.ReporterType.DEFAULT, context.getPackageName()));
        sender.queueReport(event("unmarked", EventType.REGULAR), bundle("key-1", CounterConfiguration.ReporterType.DEFAULT, null));
        sender.queueReport(event("other app", EventType.REGULAR), bundle("key-1", CounterConfiguration.ReporterType.DEFAULT, "other.app"));

        assertEquals(2, received.size());
        assertEquals("main", received.get("ComponentId " + context.getPackageName() + "_key-1").get(0).getName());
        assertEquals("own", received.get("KeyValuePair " + context.getPackageName() + "_key-2").get(0).getName());
        assertEquals(1, received.get("ComponentId " + context.getPackageName() + "_key-1").size());
    }

    /**
     * Reports of one process share one reporter; saving an event read for a process removes that
     * process's reporters only, so its next report gets a new one.
     */
    @Test
    public void aSavedEventRemovesTheReportersOfItsProcessOnly() {
        Context2 context2 = new Context2(new RequestData.Params(null, null, false), new Context2.ModuleLoader(), null);
        ConfigInfo first = new ConfigInfo("app", "key", 11, "psid-1", CounterConfiguration.ReporterType.MANUAL);
        ConfigInfo other = new ConfigInfo("app", "key", 12, "psid-2", CounterConfiguration.ReporterType.MANUAL);
        ReportCallback firstReporter = registry.getOrCreate(first, context2);
        ReportCallback otherReporter = registry.getOrCreate(other, context2);
        assertSame(firstReporter, registry.getOrCreate(new ConfigInfo("app", "key", 11, "psid-1", CounterConfiguration.ReporterType.MANUAL), context2));

        sender.saveEvent(first, event("crash", EventType.REGULAR), context2);

        assertEquals("crash", received.get("KeyValuePair app_key").get(0).getName());
        assertNotSame(firstReporter, registry.getOrCreate(first, context2));
        assertSame(otherReporter, registry.getOrCreate(other, context2));
    }

    /**
     * A crash file is read with the crash's settings, mapped to an event and saved under the
     * crash's reporter; the file is deleted when it is the one the crash names, kept otherwise.
     */
    @Test
    public void aCrashFileIsReportedUnderItsReporterAndOnlyTheNamedFileIsDeleted() throws Exception {
        File named = write("crash-1", "dump");
        File other = write("crash-2", "dump");
        ConfigInfo config = new ConfigInfo("app", "crash-key", 31, "psid", CounterConfiguration.ReporterType.MANUAL);

        sender.sendSessionRequest(new CrashReport(new ReferrerInfo("crash-1", named.getPath(), 0L), config,
                new ReferrerParams("settings", null)), text -> new Event("crash", text, EventType.REGULAR.getTypeId()));
        sender.sendSessionRequest(new CrashReport(new ReferrerInfo("crash-1", other.getPath(), 0L), config,
                new ReferrerParams("settings", null)), text -> new Event("crash", text, EventType.REGULAR.getTypeId()));

        List<Event> events = received.get("KeyValuePair app_crash-key");
        assertEquals(2, events.size());
        assertTrue(events.get(0).getValue().length() > 0);
        assertFalse(named.exists());
        assertTrue(other.exists());
    }

    private File write(String name, String text) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        assertTrue(file.exists());
        return file;
    }

    private static Event event(String name, EventType type) {
        return new Event(name, null, type.getTypeId());
    }

    /** A report's bundle as the client's queue makes it, marked with the package (none: unmarked). */
    private static Bundle bundle(String apiKey, CounterConfiguration.ReporterType type, String packageName) {
        CounterConfiguration configuration = new CounterConfiguration(new ReporterConfig.Builder(apiKey).build());
        configuration.a(type);
        if (packageName != null) {
            configuration.setProcess(packageName);
        }
        SessionStorage params = new SessionStorage();
        params.setPackageName(packageName);
        Bundle bundle = new Bundle();
        bundle.putParcelable(decrypt_string.decrypt(new int[]{46202, 57, 53, 47, 52, 46, 63, 40, 37, 57, 60, 61, 37, 53, 56, 48}), configuration);
        bundle.putParcelable(decrypt_string.decrypt(new int[]{45319, 87, 85, 72, 68, 66, 84, 84, 88, 68, 65, 64, 88, 72, 69, 77}), params);
        return bundle;
    }

    private class Recorder implements ModuleComponent, DataSource {
        private final List<Event> events;

        Recorder(KeyValuePair key) {
            String name = key.getClass().getSimpleName() + " " + key;
            List<Event> list = received.get(name);
            if (list == null) {
                list = new ArrayList<>();
                received.put(name, list);
            }
            events = list;
        }

        @Override
        public void handleEvent(Event event) {
            events.add(event);
        }

        @Override
        public void handle(Event event, Context2 context) {
            events.add(event);
        }
    }

    static class DirectExecutor implements ICommonExecutor {
        @Override
        public void execute(Runnable runnable) {
            runnable.run();
        }

        @Override
        public void executeDelayed(Runnable runnable, long delay) {
        }

        @Override
        public void executeDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
        }

        @Override
        public void remove(Runnable runnable) {
        }

        @Override
        public void removeAll() {
        }
    }
}
