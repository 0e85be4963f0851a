/*
 * Feeds config messages to SdkInitController's handler the way the start does and checks which
 * crash reporting they switch on. deliverConfig stores the JSON in ConfigCache under the app key,
 * reads it back, posts it as message 9 and drains the main looper, so the handler has run before
 * any assert. The crash test compares the default uncaught-exception handler before and after each
 * message, and the watchdog test checks whether the StallWatchdog thread is alive. Both tests act
 * on process-wide singletons, so anything a message installs stays in place until the test undoes
 * it.
 */
package com.meldabex.msdk.foundation.controller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.foundation.same.report.crash.CrashHandler;
import com.meldabex.msdk.foundation.same.report.crash.StallWatchdog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start's config message (InitTask posts it with the app's config): the crash handler is
 * registered only for a config with ads on and unit id 1, the stall watchdog only when the
 * config turns reporting and the watchdog on.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashAndStallTest {
    static final String UNIT_ID_KEY = decrypt_string.decrypt(new int[]{62271, 85, 82, 96, 74, 81, 86, 75});
    static final String AD_ENABLED_KEY = decrypt_string.decrypt(new int[]{7612, 223, 218, 222});
    static final String REPORT_KEY = decrypt_string.decrypt(new int[]{63754, 120, 127, 120, 102});
    static final String WATCHDOG_KEY = decrypt_string.decrypt(new int[]{15160, 89, 86, 74, 103, 85, 87, 86, 81, 76, 87, 74, 103, 89, 78, 89, 81, 84, 89, 90, 84, 93});

    /**
     * The message carries the copy loadConfig returns, not the JSONObject passed in, so the
     * handler sees the config after its round trip through the cache.
     */
    private static void deliverConfig(JSONObject settings) {
        String appId = SdkState.getInstance().getAppKey();
        ConfigCache.getInstance().saveConfig(appId, settings.toString());
        Message message = Message.obtain();
        message.what = 9;
        message.obj = ConfigCache.getInstance().loadConfig(appId);
        SdkInitController.getInstance().handler.sendMessage(message);
        // Robolectric's main looper is paused, so the posted message runs only here; without this
        // idle the asserts would check the state from before the handler ran.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void configWithUnitOneAndAdsOnRegistersTheCrashHandler() throws Exception {
        RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Each of these two configs leaves out one of the two conditions, and in both cases the
        // handler must stay the one that was there before.
        deliverConfig(new JSONObject().put(UNIT_ID_KEY, "2").put(AD_ENABLED_KEY, true));
        assertSame(before, Thread.getDefaultUncaughtExceptionHandler());
        deliverConfig(new JSONObject().put(UNIT_ID_KEY, "1").put(AD_ENABLED_KEY, false));
        assertSame(before, Thread.getDefaultUncaughtExceptionHandler());

        deliverConfig(new JSONObject().put(UNIT_ID_KEY, "1").put(AD_ENABLED_KEY, true));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        // Puts the earlier handler back so that later tests in the same JVM do not run with the
        // CrashHandler installed.
        Thread.setDefaultUncaughtExceptionHandler(before);
    }

    @Test
    public void watchdogStartsOnlyWithReportingAndItsSwitchOn() throws Exception {
        RuntimeEnvironment.getApplication();
        deliverConfig(new JSONObject().put(REPORT_KEY, true));
        // Reporting on but the watchdog key absent must leave the thread unstarted.
        assertFalse(StallWatchdog.getInstance().isAlive());
        deliverConfig(new JSONObject().put(REPORT_KEY, true).put(WATCHDOG_KEY, true));
        assertTrue(StallWatchdog.getInstance().isAlive());
    }
}
