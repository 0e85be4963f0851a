/*
 * Drives BidLoader against a MockWebServer that stands in for the bid host. setUp points the
 * HostConfig singleton's hbUrl at that server. Each test queues a JSON reply built with the key
 * constants, calls requestBid and waits until the listener from loader() fills either bid or
 * failure. The two AtomicReferences are the state shared between the loader's callbacks and the
 * test thread, so assertions read them only after await returns. The cases are a successful bid,
 * refusals by status or by a missing token, and a second request made while the first is still
 * pending.
 */
package com.meldabex.msdk.mbbid;

import static com.meldabex.msdk.MsdkTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.App;
import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.mbbid.common.BidResponsedEx;
import com.meldabex.msdk.mbbid.common.bidding.BidLoader;
import com.meldabex.msdk.mbbid.out.BidListennning;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bid token request as an app makes it after the start: BidLoader asks the bid host (this
 * machine) for a bid of the unit, and the app's listener gets the bid, or the server's reason.
 * (The request's parameters are encoded under a hidden charset name, so they do not reach the
 * server here.)
 */
@RunWith(RobolectricTestRunner.class)
public class BidTokenTest {
    // the keys BidResponseCallback reads (hidden strings, the same arrays)
    static final String STATUS_KEY = decrypt_string.decrypt(new int[]{23109, 54, 49, 36, 49, 48, 54});
    /**
     * Key of the reply's message text, which the failure test expects to reach onFailed unchanged.
     */
    static final String MSG_KEY = decrypt_string.decrypt(new int[]{30983, 106, 116, 96});
    /**
     * Key of the bid object; the success test reads its bid_token back from the BidResponsedEx.
     */
    static final String DATA_KEY = decrypt_string.decrypt(new int[]{9707, 143, 138, 159, 138});

    /**
     * A new server is made for each test, so queued replies and request counts never carry over
     * from one test to the next.
     */
    private MockWebServer server;
    /**
     * Set from the listener's callback, which may run on another thread, so it is atomic; null
     * means no success has been heard yet.
     */
    private final AtomicReference<BidResponsedEx> bid = new AtomicReference<>();
    private final AtomicReference<String> failure = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        // Every test assumes the app's start has already run the msdk part, so a failure here
        // points at the start rather than at the bid.
        assertTrue(((App) RuntimeEnvironment.getApplication()).started().contains("msdk"));
        server = new MockWebServer();
        server.start();
        // A global singleton field, so every bid request in the process goes to this server;
        // tearDown does not restore it, and each setUp overwrites it.
        HostConfig.getInstance().hbUrl = server.url("/bid").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private BidLoader loader() {
        // The same ids are used for every loader; the success test expects "unit-7" back on the
        // response even though the reply never names a unit.
        BidLoader loader = new BidLoader("placement-1", "unit-7", "request-1");
        loader.setListener(new BidListennning() {
            @Override
            public void onSuccessed(BidResponsedEx response) {
                bid.set(response);
            }

            @Override
            public void onFailed(String message) {
                // String.valueOf turns a null message into "null", so a failure without text still
                // sets the reference and ends the waits.
                failure.set(String.valueOf(message));
            }
        });
        return loader;
    }

    @Test
    public void bidFromTheServerReachesTheListener() throws Exception {
        JSONObject data = new JSONObject().put("bid_id", "b-1").put("bid_token", "token-9").put("price", "1.5");
        server.enqueue(new MockResponse().setBody(new JSONObject().put(STATUS_KEY, 200).put(DATA_KEY, data).toString()));
        loader().requestBid(false);
        // Waits up to ten seconds for the request; a null result means the loader never reached
        // the bid host.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertTrue(request.getPath().startsWith("/bid"));
        // Waits for either outcome, so an unexpected failure shows up in the assertNull below
        // rather than as a timeout.
        await(() -> bid.get() != null || failure.get() != null);
        assertNull(failure.get());
        assertEquals("token-9", bid.get().getBidToken());
        assertEquals("unit-7", bid.get().getUnitId());
    }

    @Test
    public void refusedOrEmptyBidTellsTheListenerWhy() throws Exception {
        // Status 204 with a message: the failure text the listener gets is exactly the reply's
        // message.
        server.enqueue(new MockResponse().setBody(new JSONObject().put(STATUS_KEY, 204).put(MSG_KEY, "no fill").toString()));
        loader().requestBid(false);
        await(() -> failure.get() != null);
        assertEquals("no fill", failure.get());

        // a 200 whose bid has no token is no bid either
        failure.set(null);
        // Status 200 and a bid id, but no bid_token, plus a message; the loader must still report
        // failure with "empty" and never set bid.
        server.enqueue(new MockResponse().setBody(new JSONObject().put(STATUS_KEY, 200).put(DATA_KEY, new JSONObject().put("bid_id", "b-2")).put(MSG_KEY, "empty").toString()));
        loader().requestBid(false);
        await(() -> failure.get() != null);
        assertEquals("empty", failure.get());
        assertNull(bid.get());
    }

    @Test
    public void secondRequestWhileOneIsRunningFailsAtOnce() throws Exception {
        // The one-second body delay keeps the first request pending while the second call is made.
        server.enqueue(new MockResponse().setBody(new JSONObject().put(STATUS_KEY, 200).put(DATA_KEY, new JSONObject().put("bid_token", "t")).toString()).setBodyDelay(1, TimeUnit.SECONDS));
        BidLoader loader = loader();
        loader.requestBid(false);
        // The second call on the same loader happens before the first reply arrives, and the
        // failure check right after it does not wait, so the refusal must be synchronous.
        loader.requestBid(false);
        assertNotNull(failure.get());
        // The first request still completes normally after the second one was refused.
        await(() -> bid.get() != null);
        // Only one request reached the server, so the refused call sent nothing.
        assertEquals(1, server.getRequestCount());
    }
}
