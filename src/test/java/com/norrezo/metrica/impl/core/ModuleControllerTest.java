package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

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

    private static ReportConfig config(boolean enabled, int port, String deviceId) {
        return new ReportConfig("api-key", deviceId, new StartupConfig.Builder(new FeatureFlags.Builder().build()).build(), null)
                .toBuilder().setFeatures(new ThrottleSettings(enabled, "http://127.0.0.1:" + port)).build();
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static boolean listening(int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", port), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void awaitListening(int port) throws InterruptedException {
        for (int i = 0; i < 50 && !listening(port); i++) {
            Thread.sleep(100);
        }
        assertTrue(listening(port));
    }
}
