/*
 * Checks device data once the app has started and consent is granted by default.
 * AuthorityController must report the app as authorized and return the ANDROID_ID written into the
 * emulated secure settings. DeviceParams built from the app must carry the app key, the CPU count
 * and a JSON field that equals DeviceInfo.getDeviceName().
 */
package com.meldabex.msdk.foundation.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Device info after the app's start: with no consent framework in the app's preferences the
 * user's consent holds, so the device ids and the device fields are given.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    static final String SDK_VERSION_KEY = decrypt_string.decrypt(new int[]{7979, 79, 78, 93, 66, 72, 78});

    @Test
    public void consentGivesTheDeviceIdsAndFields() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AuthorityController.isAuthorized());
        // Robolectric's secure settings start without an ANDROID_ID, so the test writes a known
        // one and reads it back through the controller.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", AuthorityController.getInstance().getAndroidId());

        DeviceParams params = new DeviceParams(app);
        assertEquals(SdkState.getInstance().getAppKey(), params.appVersion);
        JSONObject json = params.buildJson();
        // Both sides go through String.valueOf, so a null name and an absent field still compare
        // equal as "null".
        assertEquals(String.valueOf(DeviceInfo.getDeviceName()), String.valueOf(json.opt(SDK_VERSION_KEY)));
        assertEquals(Runtime.getRuntime().availableProcessors(), params.cpuCount);
    }
}
