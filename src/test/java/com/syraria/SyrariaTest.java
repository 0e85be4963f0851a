/*
 * Checks the reporter that the application's start set up. The tests cover the receiver it
 * registered, BatteryMonitor's mapping of a sticky battery broadcast, what ReportHelper puts into
 * a report, that a failed send keeps the cache file, that SecureHttp's XOR encoding undoes itself,
 * and that MessageSender hands an object and its number to a callback. The tests share the
 * Robolectric application with its preferences and cache dir, and they set BatteryMonitor's static
 * context themselves.
 */
package com.syraria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.common.decrypt_string;
import com.umeng.commonsdk.utils.UMUtils;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The reporter that the start started: battery reading, the report built from app, device and
 * battery data, its sending (up to the hidden address), and its message thread.
 */
@RunWith(RobolectricTestRunner.class)
public class SyrariaTest {

    @Test
    public void startRegistersTheNetworkReceiver() {
        // settings must already be set by the start, and a receiver must be registered for an
        // action decoded at run time.
        assertNotNull(ReportHelper.settings);
        assertTrue(shadowOf((Application) RuntimeEnvironment.getApplication()).hasReceiverForIntent(
                new Intent(decrypt_string.decrypt(new int[]{3192,25,22,28,10,23,17,28,86,22,29,12,86,27,23,22,22,86,59,55,54,54,61,59,44,49,46,49,44,33,39,59,48,57,54,63,61}))));
    }

    @Test
    public void batteryStatusIsReadAndMapped() {
        Context app = RuntimeEnvironment.getApplication();
        // The monitor reads through this static context, so it is set before the read.
        BatteryMonitor.appContext = app;
        Intent battery = new Intent(decrypt_string.decrypt(new int[]{20363,234,229,239,249,228,226,239,165,226,229,255,238,229,255,165,234,232,255,226,228,229,165,201,202,223,223,206,217,210,212,200,195,202,197,204,206,207}))
                .putExtra(decrypt_string.decrypt(new int[]{13803,135,142,157,142,135}), 40)
                .putExtra(decrypt_string.decrypt(new int[]{14220,250,227,224,248,237,235,233}), 100)
                .putExtra(decrypt_string.decrypt(new int[]{30798,61,58,47,58,59,61}), BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(decrypt_string.decrypt(new int[]{52036,52,40,49,35,35,33,32}), BatteryManager.BATTERY_PLUGGED_USB);
        // A sticky broadcast stays with the app, so a later registration with a matching filter
        // gets it back at once.
        app.sendStickyBroadcast(battery);
        BatteryStatus status = BatteryMonitor.Holder.INSTANCE.readBatteryStatus();
        assertEquals(40, status.batteryLevel);
        // The charging status comes back as 1, while the USB plug keeps its platform value of 2.
        assertEquals(1, status.batteryStatusCode);
        assertEquals(2, status.batteryPlugged);
    }

    @Test
    public void reportCarriesAppDeviceBatteryCacheAndStoredConfig() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // "cfg-7" is stored in preferences under names decoded at run time, and the payload must
        // carry it.
        app.getSharedPreferences(decrypt_string.decrypt(new int[]{58377, 0x7c, 0x70, 0x7c, 0x64, 0x68, 0x66, 0x56, 0x60, 0x67, 0x6f, 0x66}), Context.MODE_PRIVATE).edit()
                .putString(decrypt_string.decrypt(new int[]{16296, 0xc1, 0xc5, 0xd8}), "cfg-7").commit();
        BatteryStatus status = new BatteryStatus();
        status.batteryLevel = 77;
        // Battery level 77 and a one-item array go in. The payload's text must hold the UM id, the
        // package name, cfg-7, 77 and the net item.
        JSONObject payload = ReportHelper.buildPayload(app, status, new JSONArray().put(new JSONObject().put("net", 1)));
        String text = payload.toString();
        assertTrue(text, text.contains(UMUtils.getUMId(app)));
        assertTrue(text, text.contains(app.getPackageName()));
        assertTrue(text, text.contains("cfg-7"));
        assertTrue(text, text.contains("77") && text.contains("\"net\":1"));
    }

    @Test
    public void sendingStopsAtTheHiddenAddressAndKeepsTheCache() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File cache = new File(app.getCacheDir(), decrypt_string.decrypt(new int[]{10720, 0x8e, 0x85, 0x94, 0xbf, 0x83, 0x88, 0x81, 0x8e, 0x87, 0x85}));
        // The cache file is given "{}" before the send, with false passed to writeFile.
        FileUtils2.writeFile(cache, "{}".getBytes(), false);
        ReportHelper.handleReport(app, new JSONObject().put("k", "v"), true);
        // The send does not succeed, and the cache file is still there afterwards.
        assertTrue(cache.isFile());
    }

    @Test
    public void xorEncodingUndoesItself() {
        byte[] data = "payload".getBytes();
        byte[] key = "key".getBytes();
        // data is cloned because xorEncode may change the array it gets. Encoding twice with the
        // same key must give back "payload".
        byte[] once = SecureHttp.xorEncode(data.clone(), key);
        assertTrue(!Arrays.equals(data, once));
        assertTrue(Arrays.equals(data, SecureHttp.xorEncode(once, key)));
    }

    @Test
    public void messagesReachTheirGroupsCallback() throws Exception {
        final CountDownLatch got = new CountDownLatch(1);
        final Object[] seen = new Object[2];
        // 512 must come back to the callback along with "hello". The callback may run on the
        // message thread, so a latch waits for it.
        MessageSender.sendMessage(RuntimeEnvironment.getApplication(), 512, (object, index) -> {
            seen[0] = object;
            seen[1] = index;
            got.countDown();
        }, "hello");
        assertTrue(got.await(5, TimeUnit.SECONDS));
        assertEquals("hello", seen[0]);
        assertEquals(512, seen[1]);
    }
}
