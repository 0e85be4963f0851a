/*
 * Drives the SDK's settings refresh against a mock server that answers /settings and /events. It
 * waits until the fetched settings have switched the batcher on with a one-second interval, then
 * sends one event and checks that it arrives inside a POSTed JSON array. The singleton config
 * manager and the support helpers useServer, take and await carry all state between steps. So the
 * refresh has to follow useServer, and the event is sent only after the batcher runs.
 */
package com.miterix.sdk.network;

import static com.miterix.sdk.MiterixTestSupport.await;
import static com.miterix.sdk.MiterixTestSupport.take;
import static com.miterix.sdk.MiterixTestSupport.useServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.common.decrypt_string;
import com.miterix.sdk.MiterixTestSupport;
import com.miterix.sdk.config.IAConfigManager;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Events: the settings the SDK fetches start the batcher's flushing, and a reported event is
 * posted to the events address in the next batch.
 */
@RunWith(RobolectricTestRunner.class)
public class EventBatcherTest {

    @Test
    public void settingsStartFlushingAndEventsArePostedInBatches() throws Exception {
        MockWebServer server = new MockWebServer();
        // The settings body nests this strings object, holding "1", under one key, and an empty
        // banner entry inside an object under a second key.
        JSONObject strings = new JSONObject().put(decrypt_string.decrypt(new int[]{21445, 182, 160, 171, 161, 154, 160, 179, 160, 171, 177, 182, 154, 167, 164, 177, 166, 173, 154, 172, 171, 177, 160, 183, 179, 164, 169}), "1");
        JSONObject settings = new JSONObject()
                .put(decrypt_string.decrypt(new int[]{14700, 28, 13, 30, 13, 1, 31}), strings)
                .put(decrypt_string.decrypt(new int[]{52655, 192, 217, 202, 221, 221, 198, 203, 202, 220}), new JSONObject().put("banner", new JSONObject()));
        server.setDispatcher(new MiterixTestSupport.Routes()
                .answer("/settings", new MockResponse().setBody(settings.toString()))
                .answer("/events", new MockResponse().setBody("ok")));
        server.start();
        try {
            useServer(server);
            IAConfigManager manager = IAConfigManager.instance;
            manager.remoteConfigLoader.refresh();
            // take blocks until the refresh's request to /settings has been recorded by this
            // server.
            take(server, "/settings");
            await(() -> manager.eventBatcher.running && manager.eventBatcher.intervalSeconds == 1);

            new EventRequest.EventReporter(ActionLatencyType.CAUGHT_EXCEPTION, null, null, null).addParams("name", "batched").send(null);
            RecordedRequest post = take(server, "/events");
            assertEquals("POST", post.getMethod());
            // Parsing as a JSONArray fails the test unless the body is an array, that is, a batch
            // rather than a single object.
            JSONArray batch = new JSONArray(post.getBody().readUtf8());
            assertTrue(batch.toString().contains("\"batched\""));
        } finally {
            // Shutdown sits in finally, so the server stops even when an assertion fails.
            server.shutdown();
        }
    }
}
