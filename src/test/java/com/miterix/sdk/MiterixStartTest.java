/*
 * Checks the state that the app's start leaves in the miterix singletons: the config manager's
 * fields and workers, the screen state receiver, and that a second initialize changes nothing. All
 * tests read the same static instances. The screen test removes its listener afterwards so later
 * tests don't hear it.
 */
package com.miterix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import app.App;
import com.miterix.sdk.config.IAConfigManager;
import com.miterix.sdk.util.AndroidUtils;
import com.miterix.sdk.util.ScreenStateManager;
import com.miterix.sdk.util.ScreenStateReceiver;
import com.torvotro.miterix.sdk.external.MiterixAdManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The app's start starts the SDK: the one config manager under its three names, the request
 * queue's workers, the event batcher's thread, the screen state receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class MiterixStartTest {

    @Test
    public void appStartInitializesTheConfigManagerAndItsWorkers() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // started() must list miterix, so the checks below read state made by the app's own start
        // and not by the test.
        assertTrue(app.started().contains("miterix"));
        IAConfigManager manager = IAConfigManager.instance;
        // instance, INSTANCE and M must all be the same object.
        assertSame(manager, IAConfigManager.INSTANCE);
        assertSame(manager, IAConfigManager.M);
        assertSame(app, manager.context);
        assertSame(app, AndroidUtils.application);
        // The app id comes from the app's string resource, not from a value the test passes.
        assertEquals(app.getString(com.torvotro.miterix.sdk.R.string.miterix_app_id), manager.appId);
        assertTrue(manager.requestQueue.running);
        // Workers start on their own threads, so this polls for up to 1000 × 10 ms, about 10 s,
        // until one is active.
        for (int i = 0; i < 1000 && manager.requestQueue.executor.getActiveCount() == 0; i++) {
            Thread.sleep(10);
        }
        assertTrue(manager.requestQueue.executor.getActiveCount() > 0);
        assertTrue(manager.eventBatcher.workerThread.isAlive());
        assertNotNull(manager.eventBatcher.handler);
        assertNotNull(manager.appConfigRequest);
        assertSame(app, manager.remoteConfigLoader.context);
    }

    @Test
    public void screenBroadcastsReachTheStateListeners() {
        ScreenStateManager screen = ScreenStateManager.SingletonHolder.instance;
        boolean registered = false;
        // Registered is set only when a registered ScreenStateReceiver is the manager's own
        // receiver field; another receiver of that type does not count.
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            registered |= receiver instanceof ScreenStateReceiver && receiver == screen.receiver;
        }
        assertTrue(registered);
        List<Boolean> heard = new ArrayList<>();
        ScreenStateManager.StateListener listener = heard::add;
        screen.listeners.add(listener);
        try {
            // The broadcast is only queued here; idling the main looper delivers it to the
            // receiver.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, heard.size());
            // The listener must get the value the manager now holds in screenOn.
            assertEquals(screen.screenOn, heard.get(0));
        } finally {
            // Removing the listener in finally keeps it off the shared singleton even when an
            // assertion fails.
            screen.listeners.remove(listener);
        }
    }

    @Test
    public void aSecondStartForTheSameAppStartsNothingAgain() {
        IAConfigManager manager = IAConfigManager.instance;
        Object request = manager.appConfigRequest;
        // A second initialize with a different app id must leave the first start's request object
        // and app id in place.
        MiterixAdManager.initialize(RuntimeEnvironment.getApplication(), "other");
        assertSame(request, manager.appConfigRequest);
        assertEquals(RuntimeEnvironment.getApplication().getString(com.torvotro.miterix.sdk.R.string.miterix_app_id), manager.appId);
    }
}
