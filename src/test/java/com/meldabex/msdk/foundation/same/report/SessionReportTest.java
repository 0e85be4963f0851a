/*
 * Checks that fetching a config leads to two posts to the analytics host. A Dispatcher answers
 * every request with the same small JSON, so the config request and the reports all get a reply.
 * The test points the config server and analytics host at it, asks ConfigCache to request the
 * config, then alternates idling the main looper and polling the server until two analytics posts
 * arrive or 15 seconds pass. At the end the config must be cached and ReportSender4 ready.
 */
package com.meldabex.msdk.foundation.same.report;

import static com.meldabex.msdk.MsdkTestSupport.useConfigServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Reports over the analytics host (a setting): a fetched config is followed by the config event
 * and the session report, posted there.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionReportTest {

    @Test
    public void fetchedConfigIsReportedToTheAnalyticsHost() throws Exception {
        RuntimeEnvironment.getApplication();
        MockWebServer server = new MockWebServer();
        // A dispatcher instead of queued responses means the number and order of requests do not
        // matter; each one gets the same answer.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"k\":1}");
            }
        });
        server.start();
        try {
            useConfigServer(server);
            HostConfig.getInstance().analyticsHost = server.url("/analytics").toString();
            String appId = SdkState.getInstance().getAppKey();
            // Starts the config fetch for unit-1; the reports are expected to follow from the
            // fetched config.
            ConfigCache.getInstance().shouldRequest("unit-1", appId);

            int reports = 0;
            long end = System.currentTimeMillis() + 15000;
            // Each pass lets the main looper run 20 ms of posted work, then waits up to 50 ms for
            // a request. Requests outside /analytics, such as the config fetch, are taken but not
            // counted.
            while (reports < 2 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                RecordedRequest request = server.takeRequest(50, TimeUnit.MILLISECONDS);
                if (request != null && request.getPath().startsWith("/analytics")) {
                    assertEquals("POST", request.getMethod());
                    reports++;
                }
            }
            assertEquals(2, reports);
            assertNotNull(ConfigCache.getInstance().loadConfig(appId));
            assertTrue(ReportSender4.isReady());
        } finally {
            server.shutdown();
        }
    }
}
