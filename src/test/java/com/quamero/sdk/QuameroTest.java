/*
 * Tests the hub, the network monitor and the zone registry in one Robolectric run. The first test
 * adds a listener to the hub's singleton, builds JSON under two keys decoded at run time, sends it
 * as an OutgoingMessage and waits on a latch for the listener. The second test reads the monitor's
 * current network. The third builds one zone as JSON and reads it back through
 * ZoneRegistry.fromJson. The tests share only the hub singleton and the application that
 * Robolectric starts.
 */
package com.quamero.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.common.decrypt_string;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The hub that the start configured: custom messages reach the app's listener, the network
 * monitor's reading, and the zone config.
 */
@RunWith(RobolectricTestRunner.class)
public class QuameroTest {

    @Test
    public void customMessageReachesTheAppsListener() throws Exception {
        // The listener may run on another thread, so it counts down a latch and the test waits on
        // that latch rather than reading the result at once.
        final CountDownLatch got = new CountDownLatch(1);
        // A one-element array lets the lambda hand the message out, because a lambda can only
        // capture effectively final locals.
        final AdColonyCustomMessage[] seen = new AdColonyCustomMessage[1];
        SdkHub.getInstance().addCustomMessageListener("promo", message -> {
            seen[0] = message;
            got.countDown();
        });
        JsonData data = JsonUtils.newJsonData();
        // Both values go under keys decoded at run time. The asserts below expect "promo" back
        // from getType and "50% off" back from getMessage.
        JsonUtils.put(data, decrypt_string.decrypt(new int[]{3935, 43, 38, 47, 58}), "promo");
        JsonUtils.put(data, decrypt_string.decrypt(new int[]{28923, 150, 158, 136, 136, 154, 156, 158}), "50% off");
        // The message is sent under a decoded name with the number 1. The listener registered for
        // "promo" must hear it through the hub.
        new OutgoingMessage(decrypt_string.decrypt(new int[]{61357, 238, 216, 222, 217, 194, 192, 224, 200, 222, 222, 204, 202, 200, 131, 206, 194, 195, 217, 223, 194, 193, 193, 200, 223, 242, 222, 200, 195, 201}), 1, data).send();
        // await returns false when five seconds pass without a count-down, so the test fails
        // instead of hanging if the listener is never called.
        assertEquals(true, got.await(5, TimeUnit.SECONDS));
        assertEquals("promo", seen[0].getType());
        assertEquals("50% off", seen[0].getMessage());
    }

    @Test
    public void networkReadingStopsAtTheHiddenServiceName() {
        // The connectivity service is looked up under a hidden name, so the network is unknown.
        assertEquals(decrypt_string.decrypt(new int[]{777, 103, 102, 103, 108}), new NetworkMonitor().currentNetwork());
    }

    @Test
    public void zonesAreReadAndFoundByIdOrAlias() throws Exception {
        // The zone holds the strings z1 and main, the lists a1/a2 and home, a setting object with
        // the value 3, an endpoint object with host h1 and the map p to v. Each sits under a
        // decoded key, so only the asserts below show which field each one feeds.
        JSONObject zone = new JSONObject()
                .put(decrypt_string.decrypt(new int[]{63203, 144, 151, 145, 134, 130, 142}), "z1").put(decrypt_string.decrypt(new int[]{38987, 63, 42, 41, 39, 46, 20, 37, 42, 38, 46}), "main")
                .put(decrypt_string.decrypt(new int[]{40061, 24, 11, 24, 19, 9, 34, 9, 4, 13, 24, 14}), new JSONArray().put("a1").put("a2"))
                .put(decrypt_string.decrypt(new int[]{50879, 205, 218, 206, 202, 218, 204, 203, 224, 203, 198, 207, 218, 204}), new JSONArray().put("home"))
                .put(decrypt_string.decrypt(new int[]{21511, 100, 104, 107, 114, 106, 105, 116}), new JSONArray().put(new JSONObject().put(decrypt_string.decrypt(new int[]{55444, 250, 245, 249, 241}), "k").put(decrypt_string.decrypt(new int[]{23454, 234, 231, 238, 251}), "int").put(decrypt_string.decrypt(new int[]{32472, 188, 189, 190, 185, 173, 180, 172}), 3)))
                .put(decrypt_string.decrypt(new int[]{9876, 253, 250, 240, 241, 236, 241, 231}), new JSONArray().put(new JSONObject().put(decrypt_string.decrypt(new int[]{24043, 133, 138, 134, 142}), "ads").put(decrypt_string.decrypt(new int[]{43952, 211, 223, 220, 197, 221, 222, 195}), new JSONArray().put("h1"))))
                .put(decrypt_string.decrypt(new int[]{46419, 34, 38, 54, 33, 58, 54, 32}), new JSONObject().put("p", "v"));
        // The top level holds the number 4 and a one-element array with the zone, each under a
        // decoded key.
        ZoneRegistry registry = ZoneRegistry.fromJson(new JsonData(new JSONObject().put(decrypt_string.decrypt(new int[]{54684, 234, 249, 238, 239, 245, 243, 242}), 4).put(decrypt_string.decrypt(new int[]{867, 16, 23, 17, 6, 2, 14, 16}), new JSONArray().put(zone))));
        assertEquals(4, registry.getZoneLimit());
        // Lookup by "home" and lookup by "a2" must return the same Zone object, so both lists from
        // the zone's JSON are searched.
        ZoneRegistry.Zone found = registry.findZone("home");
        assertSame(found, registry.findZone("a2"));
        // An empty name and an unknown name both give null rather than an error.
        assertNull(registry.findZone(""));
        assertNull(registry.findZone("other"));
        // The JSON sets no value that reads back as 10000, so 10000 is the registry's own
        // fallback. The expiry likewise stays null.
        assertEquals(10000, found.getTimeout());
        assertNull(found.getExpiry());
        assertEquals(3, found.getSettings().get(0).getValue());
        assertArrayEquals(new String[]{"h1"}, found.getEndpoints().get(0).getHosts());
        assertEquals("v", found.getParameters().get("p"));
        // An object without the decoded keys makes fromJson return null rather than an empty
        // registry.
        assertNull(ZoneRegistry.fromJson(new JsonData(new JSONObject())));
    }
}
