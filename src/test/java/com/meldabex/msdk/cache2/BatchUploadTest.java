/*
 * Drives RequestDispatcher directly against a MockWebServer. The dispatcher helper builds a new
 * one for each use, aims an HttpStack target at the server's /events url, and records the outcome
 * in an AtomicReference. On success it stores the batch itself, and on failure "failed:" plus the
 * code. Tests wait for that reference to be set while the main looper idles, then check what the
 * server received.
 */
package com.meldabex.msdk.cache2;

import static com.meldabex.msdk.MsdkTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.meldabex.msdk.cache2.transport.http.HttpStack;
import com.meldabex.msdk.foundation.same.report.StringRequest;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The event queue's upload of a batch over its request queue (the HTTP target the config gives
 * it): the batch goes out with its headers and the callback hears which batch succeeded; a server
 * error fails the batch without a retry (only lost connections are retried), and a batch without
 * headers fails before any request.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchUploadTest {

    private static RequestDispatcher dispatcher(MockWebServer server, AtomicReference<Object> outcome) {
        // Each dispatcher gets a new StringRequest. The outcome reference is the only state its
        // callbacks share with the test.
        RequestDispatcher dispatcher = new RequestDispatcher(2, new RequestTarget(new HttpStack(), server.url("/events").toString(), 1), new StringRequest(), 0);
        dispatcher.setCallback(new ResponseCallback() {
            @Override
            public void onSuccess(ReportBatch batch) {
                // The batch object is stored so the test can check by identity which batch
                // succeeded.
                outcome.set(batch);
            }

            @Override
            public void onFailure(ReportBatch batch, int code, String message) {
                // Only the code is kept. The tests expect 0 both for a 500 reply and for missing
                // headers, so this code is not the HTTP status.
                outcome.set("failed:" + code);
            }
        });
        return dispatcher;
    }

    @Test
    public void batchIsPostedWithItsHeadersAndItsCallbackHearsIt() throws Exception {
        RuntimeEnvironment.getApplication();
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("ok"));
        server.start();
        try {
            AtomicReference<Object> outcome = new AtomicReference<>();
            ReportBatch batch = new ReportBatch(Collections.<EventRecord>emptyList());
            // The map's entries go out as request headers. The last argument, true here and false
            // below, is not asserted on.
            dispatcher(server, outcome).send(batch, Collections.singletonMap("x-batch", "7"), true);
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertEquals("POST", request.getMethod());
            assertEquals("/events", request.getPath());
            assertEquals("7", request.getHeader("x-batch"));
            // The callback can arrive after takeRequest returns, so the test waits for it instead
            // of reading it at once.
            await(() -> outcome.get() != null);
            assertSame(batch, outcome.get());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void serverErrorOrMissingHeadersFailTheBatch() throws Exception {
        RuntimeEnvironment.getApplication();
        MockWebServer server = new MockWebServer();
        // Ten 500 replies are queued so any retry would get a reply. The request count of 1 then
        // shows that no retry followed the error.
        for (int i = 0; i < 10; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        server.start();
        try {
            AtomicReference<Object> outcome = new AtomicReference<>();
            dispatcher(server, outcome).send(new ReportBatch(Collections.<EventRecord>emptyList()), Collections.<String, String>emptyMap(), false);
            await(() -> outcome.get() != null);
            assertEquals("failed:0", outcome.get());
            assertEquals(1, server.getRequestCount());

            AtomicReference<Object> missing = new AtomicReference<>();
            // A null header map fails inside send: missing is already set when send returns, with
            // no wait.
            dispatcher(server, missing).send(new ReportBatch(Collections.<EventRecord>emptyList()), null, false);
            assertEquals("failed:0", missing.get());
        } finally {
            server.shutdown();
        }
    }
}
