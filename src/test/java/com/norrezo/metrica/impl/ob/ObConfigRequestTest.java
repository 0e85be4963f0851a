package com.norrezo.metrica.impl.ob;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.impl.core.Context2;
import com.norrezo.metrica.impl.core.Event;
import com.norrezo.metrica.impl.core.FeatureFlags;
import com.norrezo.metrica.impl.core.KeyValuePair;
import com.norrezo.metrica.impl.core.ReportConfig;
import com.norrezo.metrica.impl.core.ServiceLocator;
import com.norrezo.metrica.impl.core.StartupConfig;
import com.norrezo.metrica.impl.core.TimeValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * z4, the config-request component, built as an owner would build it (no file builds one): its
 * session event goes out as a config request to the report config's hosts only while the app is
 * in the foreground, once a tracker interval (app state: the service's NetworkMonitor); the answer reaches the resolver with the event.
 */
@RunWith(RobolectricTestRunner.class)
public class ObConfigRequestTest {

    @Test
    public void theSessionEventGoesOutAsAConfigRequestOnlyInTheForegroundOnceAnInterval() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(200).setBody("answer"));
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            ServiceLocator.init(app);
            ReportConfig config = new ReportConfig("api-key-z4", "device-1",
                    new StartupConfig.Builder(new FeatureFlags.Builder().build())
                            .setTrustedHosts(Collections.singletonList(server.url("/config").toString()))
                            .setNetworkStatus(new TimeValue(60000L))
                            .build(), null);
            final List<Event> answered = new ArrayList<>();
            final List<String> bodies = new ArrayList<>();
            ii resolvers = () -> (event, body, processorConfig) -> {
                answered.add(event);
                bodies.add(new String(body, StandardCharsets.UTF_8));
            };
            z4 component = new z4(app, new KeyValuePair(app.getPackageName(), "api-key-z4"),
                    new Context2.ModuleLoader(), config, resolvers, CounterConfiguration.ReporterType.DEFAULT);

            // In the background nothing is sent.
            ServiceLocator.getInstance().getNetworkMonitor().onSessionEnd();
            component.a();
            assertEquals(0, server.getRequestCount());

            ServiceLocator.getInstance().getNetworkMonitor().onSessionStart();
            component.a();
            assertEquals(1, server.getRequestCount());
            RecordedRequest request = server.takeRequest();
            assertEquals("api-key-z4", request.getRequestUrl().queryParameter(D4.API_KEY));
            assertEquals(app.getPackageName(), request.getRequestUrl().queryParameter(D4.APP_ID));
            assertEquals(1, answered.size());
            assertEquals(a1.x.b(), answered.get(0).type);
            assertEquals("answer", bodies.get(0));

            // Within the tracker's interval nothing more goes out.
            component.a();
            assertEquals(1, server.getRequestCount());
        } finally {
            server.shutdown();
        }
    }
}
