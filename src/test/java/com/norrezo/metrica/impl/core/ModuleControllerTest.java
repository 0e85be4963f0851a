package com.norrezo.metrica.impl.core;

import static com.norrezo.metrica.impl.core.LocalSocketServerTest.awaitListening;
import static com.norrezo.metrica.impl.core.LocalSocketServerTest.config;
import static com.norrezo.metrica.impl.core.LocalSocketServerTest.freePort;
import static com.norrezo.metrica.impl.core.LocalSocketServerTest.listening;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * ModuleController's rules, built as MetricaService builds it: the server runs while the settings
 * allow it and is rebuilt only for new settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleControllerTest {

    private ModuleController controller;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.init(app);
        controller = new ModuleController(ServiceLocator.getInstance().getNetworkMonitor(), new ReporterFactory3());
    }

    @Test
    public void theServerFollowsTheSettings() throws Exception {
        int first = freePort();
        // Off while the settings are off and the app state is unknown.
        controller.initialize(config(false, first, "device-1"));
        Thread.sleep(300);
        assertFalse(listening(first));

        // Turned on: it listens; equal settings keep it.
        controller.onConfigUpdated(config(true, first, "device-1"));
        awaitListening(first);
        controller.onConfigUpdated(config(true, first, "device-1"));
        assertTrue(listening(first));

        // New settings: the old server stops, one on the new port starts.
        int second = freePort();
        controller.onConfigUpdated(config(true, second, "device-1"));
        awaitListening(second);
        assertFalse(listening(first));

        // An empty URL stops it whatever the switch says.
        controller.onConfigUpdated(new ReportConfig("api-key", "device-1", new StartupConfig.Builder(new FeatureFlags.Builder().build()).build(), null)
                .toBuilder().setFeatures(new ThrottleSettings(true, "")).build());
        Thread.sleep(300);
        assertFalse(listening(second));
    }
}
