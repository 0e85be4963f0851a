/*
 * Shows the interstitial flow against a local ad host. setUp points both api urls at the
 * MockWebServer, and the interstitial helper initializes an InterstitialState and records each
 * listener callback as text in events, in order. Each test queues the replies it needs, then waits
 * on events. One test goes through load, show, the started MBInterstitialActivity and its close.
 * One covers a refused load and a show that fails on its own extra request. One covers an init
 * that fails and a load that sends nothing.
 */
package com.meldabex.msdk.interstitial;

import static com.meldabex.msdk.MsdkTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.App;
import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.interstitial.controller.InterstitialState;
import com.meldabex.msdk.interstitial.view.MBInterstitialActivity;
import com.meldabex.msdk.out.InterstitialListener;
import com.meldabex.msdk.out.MBridgeIds;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * An interstitial as an app shows one after the start: InterstitialState.init/load asks the ad
 * host (this machine) for the unit's campaigns through InterstitialLoader, show opens
 * MBInterstitialActivity with the ready campaign, and the app's listener hears each step or the
 * failure.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    // the keys the response handler and init read (hidden strings, the same arrays)
    static final String CODE_KEY = decrypt_string.decrypt(new int[]{34732, 223, 216, 205, 216, 217, 223});
    /**
     * Read through decrypt_string from the same arrays as the code under test, so the replies
     * built here carry the keys the handler reads.
     */
    static final String DATA_KEY = decrypt_string.decrypt(new int[]{2361, 93, 88, 77, 88});
    static final String MSG_KEY = decrypt_string.decrypt(new int[]{12441, 244, 234, 254});
    static final String UNIT_KEY = decrypt_string.decrypt(new int[]{11584, 53, 46, 41, 52, 31, 41, 36});

    /**
     * A new server for each test, started in setUp and shut down in tearDown.
     */
    private MockWebServer server;
    /**
     * Callbacks come from SDK threads while the test thread polls the list, so a copy-on-write
     * list keeps the reads safe and the order of the events.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        assertTrue(((App) RuntimeEnvironment.getApplication()).started().contains("msdk"));
        server = new MockWebServer();
        server.start();
        HostConfig hosts = HostConfig.getInstance();
        // Both urls point at the same path, so whichever of the two the loader picks reaches this
        // server.
        hosts.apiUrlOne = server.url("/ad").toString();
        hosts.apiUrlThree = server.url("/ad").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * init must accept the unit and placement parameters before load or show can be used; the
     * listener only turns each callback into a short line of text.
     */
    private InterstitialState interstitial(String unitId) {
        InterstitialState state = new InterstitialState();
        Map<String, Object> params = new HashMap<>();
        params.put(UNIT_KEY, unitId);
        params.put(MBridgeConstans.PLACEMENT_ID, "placement-" + unitId);
        assertTrue(state.init(RuntimeEnvironment.getApplication(), params));
        state.setListener(new InterstitialListener() {
            @Override
            public void onInterstitialLoadSuccess(MBridgeIds ids) {
                events.add("loaded " + ids.getUnitId());
            }

            @Override
            public void onInterstitialLoadFail(MBridgeIds ids, String message) {
                events.add("load failed " + message);
            }

            @Override
            public void onInterstitialShowSuccess(MBridgeIds ids) {
                events.add("shown");
            }

            @Override
            public void onInterstitialShowFail(MBridgeIds ids, String message) {
                events.add("show failed " + message);
            }

            @Override
            public void onInterstitialAdClick(MBridgeIds ids) {
                events.add("clicked");
            }

            @Override
            public void onInterstitialClosed(MBridgeIds ids) {
                events.add("closed");
            }
        });
        return state;
    }

    /**
     * Builds a success reply: code 1 and a data object with a session and one ad whose htmlUrl
     * points back at this server, so the activity's page load can be checked against it.
     */
    private String answer(String campaignId) throws Exception {
        JSONObject ad = new JSONObject().put("id", campaignId).put("requestId", "r-" + campaignId)
                .put("htmlUrl", server.url("/page/" + campaignId).toString());
        JSONObject data = new JSONObject().put("sessionId", "s-1").put("ads", new JSONArray().put(ad));
        return new JSONObject().put(CODE_KEY, 1).put(DATA_KEY, data).toString();
    }

    @Test
    public void loadedInterstitialIsShownInItsActivityAndClosed() throws Exception {
        server.enqueue(new MockResponse().setBody(answer("c-1")));
        InterstitialState state = interstitial("unit-i1");
        state.load();
        await(() -> !events.isEmpty());
        assertEquals("loaded unit-i1", events.get(0));
        // The loader adds a query string, so only the part before "?" is compared.
        assertEquals("/ad", server.takeRequest().getPath().split("\\?")[0]);

        Application app = RuntimeEnvironment.getApplication();
        state.show();
        // Robolectric only records the intent, so the test builds the activity from it itself.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MBInterstitialActivity.class.getName(), started.getComponent().getClassName());

        // setup runs create, start and resume, which builds the activity's views.
        ActivityController<MBInterstitialActivity> controller = Robolectric.buildActivity(MBInterstitialActivity.class, started).setup();
        FrameLayout root = (FrameLayout) controller.get().findViewById(android.R.id.content);
        // The page is the first child of the first child of the content view.
        WebView page = (WebView) ((FrameLayout) root.getChildAt(0)).getChildAt(0);
        assertEquals(server.url("/page/c-1").toString(), shadowOf(page).getLastLoadedUrl());
        // Robolectric's WebView loads nothing, so the test calls onPageFinished itself, and that
        // call leads to the "shown" event.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        await(() -> events.contains("shown"));
        assertEquals("r-c-1", state.getRequestId());

        // Running the activity through pause, stop and destroy is what makes the listener hear
        // "closed".
        controller.pause().stop().destroy();
        await(() -> events.contains("closed"));
    }

    @Test
    public void refusedLoadReachesTheListenerAndShowWithoutACampaignFails() throws Exception {
        // Code 0 is a refusal, and the message text reaches the listener after "load failed ".
        server.enqueue(new MockResponse().setBody(new JSONObject().put(CODE_KEY, 0).put(MSG_KEY, "no fill").toString()));
        InterstitialState state = interstitial("unit-i2");
        state.load();
        await(() -> !events.isEmpty());
        assertEquals("load failed no fill", events.get(0));

        // show with nothing ready asks once more (a bid load); its refusal is a show failure
        server.enqueue(new MockResponse().setBody(new JSONObject().put(CODE_KEY, 0).put(MSG_KEY, "still none").toString()));
        state.show();
        await(() -> events.size() > 1);
        assertEquals("show failed still none", events.get(1));
        // A failed show must not have started the activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void loadWithoutInitFailsAtOnce() {
        InterstitialState state = new InterstitialState();
        // Without a unit id init returns false, and the load that follows sends no request at all.
        assertFalse(state.init(RuntimeEnvironment.getApplication(), new HashMap<>()));
        state.load();
        assertEquals(0, server.getRequestCount());
    }
}
