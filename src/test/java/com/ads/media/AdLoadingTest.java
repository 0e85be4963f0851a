package com.ads.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.common.decrypt_string;
import com.raltarix.a00ds.AdMetaInfo;
import com.raltarix.a00ds.InMobiAdRequestStatus;
import com.raltarix.a00ds.InMobiInterstitial;
import com.raltarix.a00ds.listeners.InterstitialAdEventListener;

import java.net.URLDecoder;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 1, ad loading: the publisher's interstitial asks the ad host (the setting points at a local
 * server) and hears of the parsed ad, or of the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadingTest {
    /** The answer's request-id key (a hidden string: the same array gives the same token). */
    static final String REQUEST_ID = decrypt_string.decrypt(new int[]{42617, 9, 21, 24, 26, 28, 20, 28, 23, 13, 48, 29});
    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointTheAdHostAtTheServer() throws Exception {
        server.start();
        AppContextProvider.getConfigHolder().config.adHost = server.url("/ad").toString();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** Loads an interstitial and waits, running the main thread, until its listener hears. */
    static Object load(long placementId) throws Exception {
        AtomicReference<Object> heard = new AtomicReference<>();
        new InMobiInterstitial(RuntimeEnvironment.getApplication(), placementId, new InterstitialAdEventListener() {
            @Override
            public void onAdLoadSucceeded(InMobiInterstitial ad, AdMetaInfo info) {
                heard.set(info);
            }

            @Override
            public void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) {
                heard.set(status);
            }
        }).load();
        for (int i = 0; i < 500 && heard.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return heard.get();
    }

    static String param(String body, String name) throws Exception {
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (URLDecoder.decode(kv[0], "UTF-8").equals(name)) {
                return URLDecoder.decode(kv[1], "UTF-8");
            }
        }
        return null;
    }

    /** A server side that answers each ad request with ad (its id echoed, as the host does). */
    static Dispatcher answering(JSONObject ad) {
        return new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    String body = request.getBody().readUtf8();
                    JSONObject copy = new JSONObject(ad.toString());
                    if (!copy.has("creativeId")) {
                        copy.put("creativeId", "creative-" + param(body, "placementId"));
                    }
                    return new MockResponse().setBody(new JSONObject()
                            .put(REQUEST_ID, Long.parseLong(param(body, REQUEST_ID)))
                            .put("ads", new JSONArray().put(copy)).toString());
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(400);
                }
            }
        };
    }

    @Test
    public void answerIsParsedIntoTheLoadedAd() throws Exception {
        server.setDispatcher(answering(new JSONObject().put("markup", "<p>ad</p>")));
        Object heard = load(77);
        assertTrue(String.valueOf(heard), heard instanceof AdMetaInfo);
        assertEquals("creative-77", ((AdMetaInfo) heard).getCreativeID());
        assertEquals("POST", server.takeRequest().getMethod());
    }

    @Test
    public void failuresReachTheListenerAsStatuses() throws Exception {
        // The server fails: the network status.
        server.enqueue(new MockResponse().setResponseCode(500));
        assertEquals(InMobiAdRequestStatus.StatusCode.NETWORK_UNREACHABLE,
                ((InMobiAdRequestStatus) load(1)).getStatusCode());
        // An answer for another request is refused (AdRequestException inside): an internal error.
        server.enqueue(new MockResponse().setBody(new JSONObject().put(REQUEST_ID, 1).toString()));
        assertEquals(InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR,
                ((InMobiAdRequestStatus) load(2)).getStatusCode());
        // An answer with an ad that has no markup can't be made ready.
        server.setDispatcher(answering(new JSONObject()));
        assertEquals(InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR,
                ((InMobiAdRequestStatus) load(3)).getStatusCode());
    }
}
