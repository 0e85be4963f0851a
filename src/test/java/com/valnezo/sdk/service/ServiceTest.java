/*
 * Checks the service data under Robolectric. A connectivity broadcast updates the stored
 * connection type, the data store URL-encodes and prefixes the values it keeps and hands them out
 * as JSON or Base64, and the reporter gathers global values into one map.
 */
package com.valnezo.sdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.common.decrypt_string;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The connectivity monitor that the start registers, and the service data store and reporter.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    @Test
    public void networkBroadcastUpdatesTheStoredConnection() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The start registered the broadcast strategy for an action named by a hidden string.
        app.sendBroadcast(new Intent(decrypt_string.decrypt(new int[]{33203, 210, 221, 215, 193, 220, 218, 215, 157, 221, 214, 199, 157, 208, 220, 221, 221, 157, 240, 252, 253, 253, 246, 240, 231, 250, 229, 250, 231, 234, 236, 240, 251, 242, 253, 244, 246})));
        // The broadcast is delivered on the main looper, so the looper is run before the store is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        JSONObject data = ServiceDataStore.getInstance().getDataJson(app);
        assertEquals(com.valnezo.network.ConnectionUtils.getConnectionType(app), data.getString("connectionType"));
    }

    @Test
    public void storeEncodesValuesAndHandsOutBase64() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ServiceDataStore store = ServiceDataStore.getInstance();
        // String values are URL-encoded when stored: the space becomes %20 and the & becomes %26.
        store.storeStringMap(Collections.singletonMap("greeting", "a b&c"));
        // JSON keys are stored behind a prefix from decrypt_string, so k is read back under that
        // prefix followed by k.
        store.storeJsonWithPrefix(new JSONObject().put("k", "v"));
        JSONObject data = store.getDataJson(app);
        assertEquals("a%20b%26c", data.getString("greeting"));
        assertEquals("v", data.getString(decrypt_string.decrypt(new int[]{9036, 33, 41, 56, 45, 40, 45, 56, 45, 19}) + "k"));
        // The store adds the app's package name itself.
        assertEquals(app.getPackageName(), data.getString("appPackage"));

        // The device-info string is the Base64 of the same data's UTF-8 JSON text, so decoding it
        // gives back the encoded greeting.
        String encoded = store.getDeviceInfoString(app);
        JSONObject decoded = new JSONObject(new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8));
        assertEquals("a%20b%26c", decoded.getString("greeting"));
    }

    @Test
    public void reporterCollectsGlobalData() throws Exception {
        ServiceDataReporter reporter = new ServiceDataReporter();
        reporter.putDeviceInfo(new JSONObject().put("model", "m"));
        reporter.putEnabledFlag(RuntimeEnvironment.getApplication());
        // The three puts leave four entries in all, among them a true flag and the log config's
        // version.
        reporter.putOmidInfo();
        assertTrue(reporter.globalData.containsValue(Boolean.TRUE));
        assertTrue(reporter.globalData.containsValue(com.valnezo.sdk.analytics.omid.LogConfig.VERSION));
        assertEquals(4, reporter.globalData.size());
    }
}
