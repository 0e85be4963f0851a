/*
 * Checks the component's network path: a startup fetch to the settings' startup host, then a batch
 * upload to the report host the startup answer names. Two MockWebServer instances stand in for the
 * hosts: the report server answers 200 to everything, and the startup server listens on the port
 * of the metrica_startup_host resource and holds its answer until a latch opens. The test reports
 * one event, waits for it in the store, opens the latch, then takes one request from each server.
 * It decodes the uploaded batch with ReportSendingTest's helpers and finds the event by name.
 */
package com.norrezo.metrica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.norrezo.metrica.impl.core.ReportSendingTest;
import com.norrezo.metrica.impl.core.ResultModel;
import com.norrezo.metrica.impl.core.StartupFetchTest;
import com.valnezo.sdk.mediation.R;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * From the app's start: the service's component of the app's API key fetches the startup config
 * from the settings' startup host on its first report, and once the config names a report host it
 * sends the events it stored there. The startup answer is held back until the event is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaStartupSendTest {

    @Test
    public void theStartupConfigIsFetchedAndTheStoredEventGoesToItsReportHost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MetricaService service = Robolectric.buildService(MetricaService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class),
                service.onBind(new Intent(app, MetricaService.class)));
        MockWebServer reportServer = new MockWebServer();
        // Every request gets an empty 200, and MockWebServer records it so takeRequest can return
        // it later.
        reportServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(200);
            }
        });
        reportServer.start();
        // The answer is built by StartupFetchTest.answer, with the report server's /report URL
        // passed as the second argument.
        final String answer = StartupFetchTest.answer("http://127.0.0.1:1/unused", reportServer.url("/report").toString());
        final CountDownLatch stored = new CountDownLatch(1);
        MockWebServer startupServer = new MockWebServer();
        startupServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Blocking here keeps the config from arriving before the event is stored; await
                // gives up after fifteen seconds, so a latch that never opens slows the test
                // instead of hanging it.
                stored.await(15, TimeUnit.SECONDS);
                return new MockResponse().setBody(answer);
            }
        });
        // Only the port is taken from the resource, so the server must bind exactly the port the
        // component's fetch will use.
        startupServer.start(Uri.parse(app.getString(R.string.metrica_startup_host)).getPort());
        // The finally block shuts both servers down even when an assertion fails.
        try {
            String apiKey = app.getString(R.string.metrica_api_key);

            YandexMetrica.reportEvent("purchase", Collections.<String, Object>singletonMap("item", "book"));
            MetricaServiceReportsTest.awaitReport(service, apiKey, r -> "purchase".equals(r.key));
            // Opened only once the event is in the store, which releases the held startup answer.
            stored.countDown();

            // takeRequest returns null after ten seconds without a request, and assertNotNull
            // turns that into a failure.
            RecordedRequest startup = startupServer.takeRequest(10, TimeUnit.SECONDS);
            assertNotNull(startup);
            // The api_key query parameter ties each request to the component of the app's key.
            assertEquals(apiKey, startup.getRequestUrl().queryParameter("api_key"));
            RecordedRequest sent = reportServer.takeRequest(10, TimeUnit.SECONDS);
            assertNotNull(sent);
            assertEquals(apiKey, sent.getRequestUrl().queryParameter("api_key"));
            ResultModel.Batch.ReportEvent purchase = null;
            // The loop keeps the last event named "purchase" in the batch, if any.
            for (ResultModel.Batch.ReportEvent event : ReportSendingTest.events(ReportSendingTest.decodeBatch(sent.getBody().readByteArray()))) {
                if ("purchase".equals(event.name)) {
                    purchase = event;
                }
            }
            assertNotNull(purchase);
            // encodedValue holds the attributes as UTF-8 JSON bytes.
            assertEquals("book", new JSONObject(new String(purchase.encodedValue, "UTF-8")).getString("item"));
        } finally {
            startupServer.shutdown();
            reportServer.shutdown();
        }
    }
}
