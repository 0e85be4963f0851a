/*
 * Drives RequestSender against a local MockWebServer to check the request stack the start sets up.
 * A shared JsonResponseHandler records either the parsed success object or the failure text in
 * AtomicReferences, and each test waits with await until one of them is set. The status rule is
 * tested with status 1, which passes the data object on, and status 7, which fails. Two queued 500
 * replies show that one retry happens before onFailure is called. Each test starts its own server
 * and shuts it down in finally.
 */
package com.meldabex.msdk.foundation.same.net;

import static com.meldabex.msdk.MsdkTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.net.params.JsonResponseHandler;
import com.meldabex.msdk.foundation.same.net.params.RequestSender;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK's request stack as the start sets it up (NetManager's queue over okhttp): a post
 * reaches the server, a JSON reply is read by the status rule, and a failing server is tried
 * again once before the failure is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class NetStackTest {
    /**
     * The reply keys are read through decrypt_string from the same arrays the code under test
     * uses, so the replies built here match what the status rule looks for.
     */
    static final String STATUS_KEY = decrypt_string.decrypt(new int[]{51626, 217, 222, 203, 222, 223, 217});
    static final String DATA_KEY = decrypt_string.decrypt(new int[]{18167, 147, 150, 131, 150});

    /**
     * The callbacks can run off the test thread, so the results go into AtomicReferences that the
     * test thread polls.
     */
    private static JsonResponseHandler handler(AtomicReference<JSONObject> success, AtomicReference<String> failure) {
        return new JsonResponseHandler() {
            @Override
            public void onFailure(String error) {
                // valueOf turns a null error into the text "null", so even a failure without a
                // message still sets the reference and ends the wait.
                failure.set(String.valueOf(error));
            }

            @Override
            public void onJsonSuccess(JSONObject result) {
                success.set(result);
            }
        };
    }

    @Test
    public void postReachesTheServerAndStatusOnePassesTheData() throws Exception {
        MockWebServer server = new MockWebServer();
        // Status 1 with data {"v":3}; the check on success below reads v directly, so the handler
        // must receive the data object and not the whole reply.
        server.enqueue(new MockResponse().setBody(new JSONObject().put(STATUS_KEY, 1).put(DATA_KEY, new JSONObject().put("v", 3)).toString()));
        server.start();
        try {
            AtomicReference<JSONObject> success = new AtomicReference<>();
            AtomicReference<String> failure = new AtomicReference<>();
            new RequestSender(RuntimeEnvironment.getApplication()).post(1, server.url("/api").toString(), null, handler(success, failure));
            // Waits up to ten seconds for the request to arrive, so the method and path can be
            // checked before the response is handled.
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertEquals("POST", request.getMethod());
            assertEquals("/api", request.getPath());
            // Waiting for either outcome keeps a wrong failure from hanging the test until it
            // times out; it is asserted absent next.
            await(() -> success.get() != null || failure.get() != null);
            assertNull(failure.get());
            assertEquals(3, success.get().getInt("v"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void otherStatusIsAFailure() throws Exception {
        MockWebServer server = new MockWebServer();
        // Any status other than 1 must end in onFailure even though the HTTP reply itself is 200.
        server.enqueue(new MockResponse().setBody(new JSONObject().put(STATUS_KEY, 7).toString()));
        server.start();
        try {
            AtomicReference<JSONObject> success = new AtomicReference<>();
            AtomicReference<String> failure = new AtomicReference<>();
            new RequestSender(RuntimeEnvironment.getApplication()).get(1, server.url("/api").toString(), null, handler(success, failure));
            await(() -> failure.get() != null);
            assertNull(success.get());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void serverErrorIsRetriedOnceThenReported() throws Exception {
        MockWebServer server = new MockWebServer();
        // Exactly two 500 replies are queued, one for the first attempt and one for the retry; a
        // third attempt would find no queued reply.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        try {
            AtomicReference<JSONObject> success = new AtomicReference<>();
            AtomicReference<String> failure = new AtomicReference<>();
            new RequestSender(RuntimeEnvironment.getApplication()).get(1, server.url("/api").toString(), null, handler(success, failure));
            await(() -> failure.get() != null);
            // Two requests are the first attempt plus one retry, and the failure is reported only
            // after that retry.
            assertEquals(2, server.getRequestCount());
            assertNull(success.get());
            assertNotNull(failure.get());
        } finally {
            server.shutdown();
        }
    }
}
