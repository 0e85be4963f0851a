/*
 * Starts the service's local HTTP server through ModuleController.initialize, with a config that
 * enables it on a free port, then speaks raw HTTP/1.1 over a socket to check each path. The full
 * path answers with a status line and a Base64 body that ReportSendingTest.decode turns into JSON
 * carrying the device id. The basic path answers headers only, and an unknown path gets an empty
 * reply. Each request first polls the port until it accepts, since the server may not be listening
 * yet when initialize returns.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import com.common.decrypt_string;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The service's local socket server: ModuleController built as MetricaService builds it (the
 * locator's app state, a ReporterFactory3) and given configs as the service gives them (the
 * startup parse never fills the server's settings, so no config from the app's start turns it on).
 */
@RunWith(RobolectricTestRunner.class)
public class LocalSocketServerTest {

    // The paths RequestHandlerMap gives its two responders.
    private static final String FULL = decrypt_string.decrypt(new int[]{15645, 109});
    /**
     * SEPARATOR ends one header line; doubled, it marks the end of the headers.
     */
    private static final String BASIC = decrypt_string.decrypt(new int[]{50547, 26});
    private static final String SEPARATOR = decrypt_string.decrypt(new int[]{3968, 141, 138});

    /**
     * Rebuilt in setUp, so each test gets its own controller.
     */
    private ModuleController controller;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The controller is built from the locator's network monitor, so the locator must be
        // initialized first.
        ServiceLocator.init(app);
        controller = new ModuleController(ServiceLocator.getInstance().getNetworkMonitor(), new ReporterFactory3());
    }

    @Test
    public void requestsAreAnsweredByThePathsResponder() throws Exception {
        // Persists an enabled config with the same device id, on port 0, before the real one is
        // applied.
        new ReportConfig.ConfigStore(RuntimeEnvironment.getApplication()).save(config(true, 0, "device-7"));
        int port = freePort();
        controller.initialize(config(true, port, "device-7"));

        // The limit of 2 splits at the first blank line only, so a body holding the separator
        // stays whole.
        String[] answer = request(port, "/" + FULL + "?x=1").split(SEPARATOR + SEPARATOR, 2);
        assertEquals(decrypt_string.decrypt(new int[]{40398, 134, 154, 154, 158, 225, 255, 224, 255, 238, 252, 254, 254, 238, 129, 133}),
                answer[0].split(SEPARATOR)[0]);
        // The body is Base64 text and is decoded to bytes before being read as JSON.
        JSONObject payload = ReportSendingTest.decode(Base64.decode(answer[1], Base64.DEFAULT));
        assertEquals("device-7", payload.getString("device_id"));

        // The basic responder answers with no body; a path that names no responder gets nothing.
        assertTrue(request(port, "/" + BASIC + "?a=1&b=2").endsWith(SEPARATOR + SEPARATOR));
        assertEquals("", request(port, "/unknown"));
    }

    /**
     * Only ThrottleSettings varies: its enabled flag and a loopback URL carrying the port.
     */
    static ReportConfig config(boolean enabled, int port, String deviceId) {
        return new ReportConfig("api-key", deviceId, new StartupConfig.Builder(new FeatureFlags.Builder().build()).build(), null)
                .toBuilder().setFeatures(new ThrottleSettings(enabled, "http://127.0.0.1:" + port)).build();
    }

    /**
     * Binding port 0 lets the OS pick a free port; the socket is closed before the server is told
     * to use it.
     */
    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * Any IOException, whether refused or a timeout after 500 ms, counts as not listening.
     */
    static boolean listening(int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", port), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    static void awaitListening(int port) throws InterruptedException {
        // Up to 50 tries 100 ms apart, about 5 seconds, after which the assertion fails a server
        // that never started.
        for (int i = 0; i < 50 && !listening(port); i++) {
            Thread.sleep(100);
        }
        assertTrue(listening(port));
    }

    private static String request(int port, String target) throws Exception {
        awaitListening(port);
        try (Socket socket = new Socket("127.0.0.1", port)) {
            socket.setSoTimeout(5000);
            OutputStream out = socket.getOutputStream();
            // The blank line after the Host header ends the request.
            out.write(("GET " + target + " HTTP/1.1\r\nHost: localhost\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream read = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Reads until end of stream, so the server must close the connection for the call to
            // return.
            while ((n = in.read(buffer)) != -1) {
                read.write(buffer, 0, n);
            }
            // An unknown path yields an empty string because the server closes without writing
            // anything.
            return new String(read.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
