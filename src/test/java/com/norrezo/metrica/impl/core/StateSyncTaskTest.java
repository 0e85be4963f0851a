package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.norrezo.metrica.core.api.ProtobufStateStorage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * StateSyncTask, a component step: no step list of the files holds it, so the test runs it as a
 * step list would (handle) on a component built as MetricaCoreTest builds it. The stored state is
 * kept in memory (the service's blob storage does not read back under the string stand-in); the
 * permissions come from a checker the test makes, as InstalledItemsChecker reports them.
 */
@RunWith(RobolectricTestRunner.class)
public class StateSyncTaskTest {

    private static final class MemoryStorage implements ProtobufStateStorage<StateSnapshot> {
        byte[] bytes;
        int saves;

        @Override
        public StateSnapshot read() {
            StateSnapshot.Serializer serializer = new StateSnapshot.Serializer();
            try {
                return new StateSnapshot.Converter().toModel(
                        bytes == null ? serializer.defaultValue() : serializer.toState(bytes));
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public void save(StateSnapshot value) {
            bytes = new StateSnapshot.Serializer().toByteArray(new StateSnapshot.Converter().fromModel(value));
            saves++;
        }

        @Override
        public void delete() {
            bytes = null;
        }
    }

    private static final class Checker extends InstalledItemsChecker {
        List<StringFlagPair> current;

        @Override
        public List<StringFlagPair> findChangedItems(Context context, List<StringFlagPair> previous) {
            // as InstalledItemsChecker: null when nothing changed
            return StorageUtils.containsSameElements(current, previous) ? null : current;
        }
    }

    private static LocationProviders providers(String... names) {
        return new LocationProviders((android.location.LocationManager) null) {
            @Override
            public List<String> getProviders() {
                return Arrays.asList(names);
            }
        };
    }

    private static List<Source.StoredReport> appStates(MetricaCore core) {
        List<Source.StoredReport> result = new ArrayList<>();
        for (Source.StoredReport report : core.getEventSender().getReports()) {
            if (report.event.getType() == EventType.APP_STATE.getTypeId()) {
                result.add(report);
            }
        }
        return result;
    }

    @Test
    public void aChangedStateIsReportedAndStoredAndAnUnchangedOneIsNotSaved() throws Exception {
        MetricaCore core = SessionRefresherTest.core("state-key-1");
        // the component's first event initializes it (the task runs only on an initialized one)
        core.reportEvent(new Event("first", null, EventType.REGULAR.getTypeId()));
        MemoryStorage storage = new MemoryStorage();
        Checker checker = new Checker();
        checker.current = Arrays.asList(new StringFlagPair("android.permission.INTERNET", true),
                new StringFlagPair("android.permission.CAMERA", false));
        StateSyncTask task = new StateSyncTask(core, checker, storage, new SdkGatedProvider(core.getContext()),
                new PlaceholderHolder(), providers("gps", "network"));

        assertFalse(task.handle(new Event("opened", null, EventType.REGULAR.getTypeId())));

        List<Source.StoredReport> states = appStates(core);
        assertEquals(1, states.size());
        JSONObject json = new JSONObject(states.get(0).event.getValue());
        assertEquals("android.permission.INTERNET", json.getJSONArray("permissions").getJSONObject(0).getString("name"));
        assertTrue(json.getJSONArray("permissions").getJSONObject(0).getBoolean("granted"));
        assertFalse(json.getJSONArray("permissions").getJSONObject(1).getBoolean("granted"));
        assertEquals("network", json.getJSONArray("location_providers").getString(1));
        // the stored state reads back as what was reported
        assertEquals(checker.current, storage.read().items);
        assertEquals(Arrays.asList("gps", "network"), storage.read().tags);

        // nothing changed: nothing saved; the stored state is reported again only because the
        // component's startup is due (its config gives no interval, so it always is)
        assertTrue(core.isStartupRequired());
        task.handle(new Event("again", null, EventType.REGULAR.getTypeId()));
        states = appStates(core);
        assertEquals(2, states.size());
        assertEquals(states.get(0).event.getValue(), states.get(1).event.getValue());
        assertEquals(1, storage.saves);

        // a provider list with other elements is a change
        new StateSyncTask(core, checker, storage, new SdkGatedProvider(core.getContext()),
                new PlaceholderHolder(), providers("gps")).handle(new Event("later", null, EventType.REGULAR.getTypeId()));
        assertEquals(3, appStates(core).size());
        assertEquals(2, storage.saves);
        assertEquals(Collections.singletonList("gps"), storage.read().tags);
    }

    @Test
    public void beforeTheComponentIsInitializedNothingIsReadOrReported() {
        MetricaCore core = SessionRefresherTest.core("state-key-2");
        MemoryStorage storage = new MemoryStorage();
        Checker checker = new Checker();
        checker.current = Collections.singletonList(new StringFlagPair("android.permission.INTERNET", true));

        assertFalse(new StateSyncTask(core, checker, storage, new SdkGatedProvider(core.getContext()),
                new PlaceholderHolder(), providers("gps")).handle(new Event("opened", null, EventType.REGULAR.getTypeId())));

        assertEquals(0, appStates(core).size());
        assertEquals(0, storage.saves);
    }

    @Test
    public void theStoredMessageKeepsTheStandbyStateAndAnUnknownOne() throws Exception {
        StateSnapshot.Converter converter = new StateSnapshot.Converter();
        StateSnapshot.Serializer serializer = new StateSnapshot.Serializer();
        StateSnapshot known = new StateSnapshot(Collections.singletonList(new StringFlagPair("p", true)),
                new InfoHolder(InfoHolder.StandbyBucket.RARE, Boolean.FALSE), Collections.<String>emptyList());
        StateSnapshot read = converter.toModel(serializer.toState(serializer.toByteArray(converter.fromModel(known))));
        assertEquals(known.info, read.info);
        assertEquals(known.items, read.items);

        StateSnapshot unknown = converter.toModel(serializer.toState(serializer.toByteArray(
                converter.fromModel(new StateSnapshot(Collections.<StringFlagPair>emptyList(), new InfoHolder(null, null),
                        Collections.<String>emptyList())))));
        assertEquals(new InfoHolder(null, null), unknown.info);
        assertFalse(new InfoHolder(InfoHolder.StandbyBucket.RARE, null).equals(new InfoHolder(InfoHolder.StandbyBucket.RARE, Boolean.TRUE)));
    }

    @Test
    public void withItsOwnPartsTheTaskReportsTheAppsRequestedPermissions() throws Exception {
        MetricaCore core = SessionRefresherTest.core("state-key-3");
        core.reportEvent(new Event("first", null, EventType.REGULAR.getTypeId()));

        new StateSyncTask(core, new InstalledItemsChecker()).handle(new Event("opened", null, EventType.REGULAR.getTypeId()));

        List<Source.StoredReport> states = appStates(core);
        assertEquals(1, states.size());
        String permissions = new JSONObject(states.get(0).event.getValue()).getJSONArray("permissions").toString();
        // the manifest's requested permissions
        assertTrue(permissions, permissions.contains("android.permission.INTERNET"));
    }
}
