/*
 * Covers three parts of the remote config client: creating a client through its factory, the Gson
 * deserializers for the config reply and for failure info, and ConfigStore's per-app storage. The
 * deserializer test builds the reply as a JsonObject and parses it twice: once whole, then with a
 * malformed item list and an extra version field. The store test opens two stores on one
 * application under different names, to show that writes and clears on one do not reach the other.
 */
package com.hihonor.hm.remoteconfigcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.common.decrypt_string;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.hihonor.hm.remoteconfigcore.db.ConfigItem;
import com.hihonor.hm.remoteconfigcore.db.ConfigStore;
import com.hihonor.hm.remoteconfigcore.gson.ConfigResponseBodyDeserializer;
import com.hihonor.hm.remoteconfigcore.gson.FailureInfoDeserializer;
import com.hihonor.hm.remoteconfigcore.net.ConfigResponseBody;
import com.hihonor.hm.remoteconfigcore.net.FailureInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Remote config: the client's start, the answers it reads, and the store it keeps. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /**
     * Turns an int array into a JSON field name through decrypt_string, so the keys below appear
     * only as number arrays.
     */
    private static String key(int... data) {
        return decrypt_string.decrypt(data);
    }

    @Test
    public void createStopsWhereTheNonceAlphabetIsAHiddenString() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            ConfigClient.ConfigClientFactory.create(app, "app1", "1.0", "c2VjcmV0", app.getPackageName());
            fail("the nonce alphabet is shorter than 36 characters under the stand-in");
        } catch (StringIndexOutOfBoundsException e) {
            // The test passes only if generateRandomString is among the stack frames, so the same
            // exception thrown from elsewhere in create fails it.
            boolean inNonce = false;
            for (StackTraceElement frame : e.getStackTrace()) {
                inNonce |= frame.getMethodName().equals("generateRandomString");
            }
            assertTrue(inNonce);
        }
    }

    @Test
    public void answersAreReadWithTheirOptionalAndBrokenParts() {
        JsonObject body = new JsonObject();
        // The first reply has a numeric field set to 0, a message, and an item list of one
        // ConfigItem serialized by plain Gson.
        body.addProperty(key(9378, 193, 205, 198, 199), 0);
        body.addProperty(key(31623, 234, 244, 224), "ok");
        body.add(key(24840, 108, 105, 124, 105), new GsonBuilder().create().toJsonTree(Arrays.asList(new ConfigItem("k", "v", "g"))));
        ConfigResponseBody parsed = new GsonBuilder().registerTypeAdapter(ConfigResponseBody.class, new ConfigResponseBodyDeserializer()).create()
                .fromJson(body, ConfigResponseBody.class);
        assertEquals(0, parsed.getConfigVersion());
        assertEquals("v", parsed.getConfigItems().get(0).getValue());

        // The list is replaced with a string and a second numeric field is added with 7. The
        // broken list reads as empty instead of failing the parse, and getConfigVersion reports 7
        // over the first field's 0.
        body.addProperty(key(24840, 108, 105, 124, 105), "not a list");
        body.addProperty(key(64079, 57, 42, 61, 60, 38, 32, 33), 7);
        parsed = new GsonBuilder().registerTypeAdapter(ConfigResponseBody.class, new ConfigResponseBodyDeserializer()).create()
                .fromJson(body, ConfigResponseBody.class);
        assertEquals(7, parsed.getConfigVersion());
        assertTrue(parsed.getConfigItems().isEmpty());

        // A JSON array where an object is expected yields -1 for both codes instead of an
        // exception.
        FailureInfo failure = new GsonBuilder().registerTypeAdapter(FailureInfo.class, new FailureInfoDeserializer()).create()
                .fromJson("[]", FailureInfo.class);
        assertEquals(-1, failure.getHttpCode());
        assertEquals(-1, failure.getStatusCode());
    }

    @Test
    public void storeReplacesByKeyAndKeepsAppsApart() {
        Application app = RuntimeEnvironment.getApplication();
        ConfigStore one = new ConfigStore(app, "one");
        ConfigStore two = new ConfigStore(app, "two");
        one.saveItems(Arrays.asList(new ConfigItem("a", "1", "g1"), new ConfigItem("b", "2", "g2")));
        // Saving a again, now as 3, replaces the earlier a by key. b, absent from this call,
        // stays, as the g2 count of 1 shows.
        one.saveItems(Arrays.asList(new ConfigItem("a", "3", "g1")));
        two.saveItems(Arrays.asList(new ConfigItem("a", "x", "g1")));
        assertEquals("3", one.getItem("a").getValue());
        assertEquals(1, one.getItemsByGroup("g2").size());
        // clear empties only store one; store two still returns x for the same key.
        one.clear();
        assertNull(one.getItem("a"));
        assertEquals("x", two.getItem("a").getValue());
    }
}
