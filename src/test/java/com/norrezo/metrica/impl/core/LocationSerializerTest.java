package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;

import com.common.decrypt_string;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 2 (location: throttled, serialized): the location core that joins them is not in yet, so the
 * test throttles and stores a location as its owner would. The stored keys are hidden strings, and
 * each key's write and read use different hidden arrays, so under the stand-in a stored location
 * reads back without its values; the test checks the stored text itself.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationSerializerTest {

    private static final String GPS = decrypt_string.decrypt(new int[]{34556, 155, 140, 143});

    @Test
    public void aThrottledLocationIsStoredEncrypted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LocationThrottler throttler = new LocationThrottler(null);
        Location location = new Location(GPS);
        location.setLatitude(55.75);
        location.setLongitude(37.62);
        location.setTime(1_000_000L);
        location.setAccuracy(12);
        throttler.set(location);

        LocationSerializer serializer = new LocationSerializer(context);
        String stored = serializer.serializeLocation(new LocationEvent(LocationSource.GPS, 999_000L, 1_000_500L,
                (Location) throttler.get(), NetworkState.ConnectionType.WIFI, 7));
        assertNotNull(stored);
        assertFalse(stored.contains("55.75"));

        JSONObject json = new JSONObject(CipherUtils.decodeConfig(context, stored));
        assertEquals(55.75, json.getDouble(decrypt_string.decrypt(new int[]{56651, 39, 42, 63})), 0);
        assertEquals(12.0, json.getDouble(decrypt_string.decrypt(new int[]{4648, 88, 90, 77, 75, 65, 91, 65, 71, 70})), 0);
        assertEquals("gps", json.getString(decrypt_string.decrypt(new int[]{13251, 160, 172, 175, 175, 166, 160, 183, 170, 172, 173, 156, 174, 172, 167, 166})));
        assertEquals(1, json.getInt(decrypt_string.decrypt(new int[]{23620, 39, 44, 37, 54, 35, 33, 27, 48, 61, 52, 33})));
        // Absent bearing and speed are left out.
        assertFalse(json.has(decrypt_string.decrypt(new int[]{48418, 81, 82, 71, 71, 70})));

        LocationEvent loaded = serializer.loadLocation(7, stored);
        assertEquals(7, loaded.id);
        // Text that isn't this app's cipher text loads nothing.
        assertNull(serializer.loadLocation(8, "not-stored-text"));
    }

    @Test
    public void aCellAndWifiSnapshotIsStoredAndAMalformedOneStillCarriesItsIndex() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LocationSerializer serializer = new LocationSerializer(context);
        LocationState state = new LocationState();
        state.setSequence(42);
        state.setSessionId(9);
        state.setAttributes(new JSONArray().put("cell"));
        state.setSourceInfo(NetworkState.ConnectionType.CELL);

        JSONObject json = new JSONObject(CipherUtils.decodeConfig(context, serializer.serializeState(state)));
        assertEquals(42, json.getLong(decrypt_string.decrypt(new int[]{57272, 204, 209, 213, 221, 203, 204, 217, 213, 200})));
        assertEquals(2, json.getInt(decrypt_string.decrypt(new int[]{275, 112, 123, 114, 97, 116, 118, 76, 103, 106, 99, 118})));
        // No host info: its key is left out.
        assertFalse(json.has(decrypt_string.decrypt(new int[]{43358, 61, 49, 50, 50, 59, 61, 42, 55, 49, 48, 1, 51, 49, 58, 59})));

        LocationState broken = serializer.loadState(5, CipherUtils.encodeConfig(context, "{not json"));
        assertEquals(Long.valueOf(5), broken.getTimestamp());
        assertTrue(broken.getSequence() == 0);
    }
}
