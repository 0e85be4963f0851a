/*
 * Sends requests through the config manager's shared request queue to a fresh MockWebServer per
 * test, and checks what the shared callback receives. The callback stores both the data and the
 * error of every call, so a test resets the value it waits on before its next request. A call that
 * ends in an error leaves result null. The third test only orders two requests with the
 * dispatcher's comparator and never enqueues them.
 */
package com.miterix.sdk.network;

import static com.miterix.sdk.MiterixTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.miterix.sdk.config.IAConfigManager;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The request queue the start runs: its workers carry requests over either transport
 * (HttpURLConnection or okhttp) and hand the results, or the server's error codes, to the
 * requests' callbacks on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {
    private MockWebServer server;
    private final AtomicReference<Object> result = new AtomicReference<>();
    private final AtomicReference<Exception> error = new AtomicReference<>();
    private final ResultCallback<String> callback = (data, e, cached) -> {
        result.set(data);
        error.set(e);
    };

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void postGoesOverHttpUrlConnectionAndGetOverOkhttp() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        // HttpConnector carries this POST, and the body "[1,2]" must reach the server unchanged.
        IAConfigManager.instance.requestQueue.enqueue(new PostStringRequest(callback, server.url("/post").toString(), "[1,2]", new HttpConnector()));
        RecordedRequest post = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST", post.getMethod());
        assertEquals("[1,2]", post.getBody().readUtf8());
        await(() -> result.get() != null);
        // The callback gets the status code as a string, "200", not the body "ok".
        assertEquals("200", result.get());

        // Reset so that the next await waits for the second call rather than seeing the first
        // one's value.
        result.set(null);
        server.enqueue(new MockResponse().setBody("page"));
        StringGetRequest get = new StringGetRequest(callback, server.url("/get").toString(), new HttpNetworkFetcher());
        IAConfigManager.instance.requestQueue.enqueue(get);
        assertEquals("GET", server.takeRequest(10, TimeUnit.SECONDS).getMethod());
        await(() -> result.get() != null);
        assertEquals("200", result.get());
        // The GET request must also reach the DONE state after its result is delivered.
        await(() -> get.getState() == RequestState.DONE);
    }

    @Test
    public void serverErrorCodesReachTheCallback() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        IAConfigManager.instance.requestQueue.enqueue(new PostStringRequest(callback, server.url("/missing").toString(), "x", new HttpConnector()));
        await(() -> error.get() != null);
        assertTrue(error.get() instanceof ErrorCodeException);
        assertEquals(404, ((ErrorCodeException) error.get()).code);
        assertNull(result.get());

        error.set(null);
        // A 304 through the okhttp-based fetcher yields NotModifiedError, not an
        // ErrorCodeException with code 304.
        server.enqueue(new MockResponse().setResponseCode(304));
        IAConfigManager.instance.requestQueue.enqueue(new PostStringRequest(callback, server.url("/same").toString(), "x", new HttpNetworkFetcher()));
        await(() -> error.get() != null);
        assertTrue(error.get() instanceof NotModifiedError);
    }

    @Test
    public void highPriorityRequestsAreTakenFirst() {
        // This request is never enqueued, so its address is never contacted.
        ServerRequest<?> low = new PostStringRequest(callback, "http://127.0.0.1/", "", new HttpConnector());
        ServerRequest<?> high = new PostRequest(null, new byte[0], new HttpConnector(), null);
        RequestDispatcher.PriorityComparator comparator = new RequestDispatcher.PriorityComparator();
        // A negative result puts the high-priority request first, and the reverse comparison gives
        // a positive value.
        assertTrue(comparator.compare(high, low) < 0);
        assertTrue(comparator.compare(low, high) > 0);
    }
}
