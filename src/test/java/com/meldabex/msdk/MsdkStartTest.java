package com.meldabex.msdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.App;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.out.MBridgeSDKFactory;
import com.valnezo.sdk.mediation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The msdk start as the app runs it: the public factory's SDK takes the app id and key from the
 * settings, and init stores them where the SDK reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class MsdkStartTest {

    @Test
    public void appStartInitsTheSdkWithTheKeysFromSettings() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(((App) app).started().contains("msdk"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MBridgeSDK.PLUGIN_LOAD_STATUS.COMPLETED, MBridgeSDKFactory.getMBridgeSDK().getStatus());
        assertEquals(app.getString(R.string.msdk_app_id), SdkState.getInstance().getAppKey());
        assertEquals(app.getString(R.string.msdk_app_key), SdkState.getInstance().getDeviceKey());
    }
}
