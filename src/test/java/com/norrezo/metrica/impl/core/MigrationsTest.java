package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.common.decrypt_string;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The upgrade steps over the event storage, as Migrations builds it (nothing in the files runs
 * them yet, so the test runs them as their owner would).
 */
@RunWith(RobolectricTestRunner.class)
public class MigrationsTest {

    // PrefsStorage's wrapper keys, as its writes name them.
    private static final String ID = decrypt_string.decrypt(new int[]{13698, 203, 198});
    private static final String STATUS = decrypt_string.decrypt(new int[]{20339, 32, 39, 50, 39, 38, 32});

    @Test
    public void upgradeCopiesLegacyIdsWrapsThemDropsOldSectionsOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseBase events = MetricaStorageProvider.getInstance(app).getEventStorage();
        PrefsStorage storage = new PrefsStorage(events);
        // The section the step for version 99 drops.
        String section = new KeyPrefix(decrypt_string.decrypt(new int[]{33544, 76, 77, 94, 65, 75, 77, 87, 65,
                76, 87, 88, 71, 91, 91, 65, 74, 68, 77}), null).getPrefixedValue();
        events.putString(section, "old");
        new ReportPrefs(app).putToken("legacy-uuid").commit();
        LegacyServicePreferences service = new LegacyServicePreferences(app, "key");

        new Migrations(app).migrate(app, service, 105);

        // Step 47 copies the legacy uuid; step 89 wraps each id with a status. The wrapper's JSON
        // keys are hidden strings that differ between write and read under the stand-in, so the
        // stored JSON is read with the writer's keys.
        assertEquals("legacy-uuid", storage.getLegacyE(null));
        JSONObject uuid = new JSONObject(events.getString(PrefsStorage.sessionEndKey.getPrefixedValue(), null));
        assertEquals("legacy-uuid", uuid.getString(ID));
        assertEquals("OK", uuid.getString(STATUS));
        JSONObject deviceId = new JSONObject(events.getString(PrefsStorage.currentSessionKey.getPrefixedValue(), null));
        assertFalse(deviceId.has(ID));
        assertEquals("UNAVAILABLE", deviceId.getString(STATUS));
        assertFalse(events.contains(section));
        assertEquals(105L, storage.getLongValue(-1L));

        // At the stored version nothing runs again.
        events.putString(section, "new");
        storage.setLegacyE(null);
        new Migrations(app).migrate(app, service, 105);
        assertNull(storage.getLegacyE(null));
        assertEquals("new", events.getString(section, null));
    }
}
