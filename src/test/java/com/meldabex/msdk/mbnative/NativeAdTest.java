/*
 * Exercises NativeAdManager end to end against a MockWebServer that setUp installs as both
 * apiUrlOne and apiUrlThree of the HostConfig singleton. Each test queues one JSON reply and
 * builds a manager with manager() bound to an AppListener. It then starts a load through
 * reportDefaultLoadError for ads or reportNoFill for frames, and polls the listener's thread-safe
 * lists until a result or an error appears. The first test then registers a view to check that the
 * impression is counted once and that click handling is wired. The preload test reads
 * PreloadController's private static map by reflection, so it knows the preload is stored before
 * the next load.
 */
package com.meldabex.msdk.mbnative;

import static com.meldabex.msdk.MsdkTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import app.App;
import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.mbnative.controller.PreloadController;
import com.meldabex.msdk.mbnative.listener.ImpressionListener;
import com.meldabex.msdk.mbnative.listener.NativeAdLoadListener;
import com.meldabex.msdk.mbnative.manager.NativeAdManager;
import com.meldabex.msdk.out.Campaign;
import com.meldabex.msdk.out.Frame;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Native ads as an app loads and shows them after the start: NativeAdManager over NativeController
 * asks the ad host (this machine) for the unit's ads (or frames), the app's listener hears them or
 * the failure, and a registered view counts the impression once (ImpressionTracker) and opens the
 * campaign on a click. (The tracking URLs go to the click loader, JumpLoader2, which is still an
 * empty first draft of the msdk core, so no URL is sent.)
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    // the keys CampaignRequest and NativeController read (hidden strings, the same arrays)
    static final String CODE_KEY = decrypt_string.decrypt(new int[]{3838, 141, 138, 159, 138, 139, 141});
    /**
     * Key of the object whose "ads" array holds the campaigns, so the ads sit two levels deep in
     * the reply.
     */
    static final String ADS_KEY = decrypt_string.decrypt(new int[]{26588, 184, 189, 168, 189});
    /**
     * Key of the frames object; that object's own sessionId becomes each frame's parent session
     * id.
     */
    static final String FRAMES_KEY = decrypt_string.decrypt(new int[]{19701, 145, 148, 129, 148});
    /**
     * Key of the refusal text that reaches onAdLoadError.
     */
    static final String MSG_KEY = decrypt_string.decrypt(new int[]{4406, 91, 69, 81});
    /**
     * Key under which the manager's init map carries the unit id.
     */
    static final String UNIT_KEY = decrypt_string.decrypt(new int[]{11584, 53, 46, 41, 52, 31, 41, 36});

    private MockWebServer server;

    /** The app's listener: the loaded ads and frames, errors and impressions. */
    static final class AppListener extends NativeAdLoadListener implements ImpressionListener {
        /**
         * Copy-on-write lists, because callbacks may arrive on other threads while the test thread
         * polls them.
         */
        final List<Campaign> ads = new CopyOnWriteArrayList<>();
        final List<Frame> frames = new CopyOnWriteArrayList<>();
        final List<String> errors = new CopyOnWriteArrayList<>();
        /**
         * Each entry is the ad type reported for one impression, so the list's size is the
         * impression count.
         */
        final List<Integer> impressions = new CopyOnWriteArrayList<>();

        @Override
        public void onAdLoadError(String message) {
            errors.add(message);
        }

        @Override
        public void onAdLoaded(List<Campaign> campaigns) {
            ads.addAll(campaigns);
        }

        @Override
        public void onFramesLoaded(List<Frame> list) {
            frames.addAll(list);
        }

        @Override
        public void onLoggingImpression(int adType) {
            impressions.add(adType);
        }
    }

    @Before
    public void setUp() throws Exception {
        // Every test assumes the app's start already ran the msdk part.
        assertTrue(((App) RuntimeEnvironment.getApplication()).started().contains("msdk"));
        server = new MockWebServer();
        server.start();
        HostConfig hosts = HostConfig.getInstance();
        // Both ad hosts point at the same path, so whichever one a load uses lands on this server;
        // the first test checks that the path is "/ad".
        hosts.apiUrlOne = server.url("/ad").toString();
        hosts.apiUrlThree = server.url("/ad").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Builds a manager for one unit, with the placement id derived as "placement-" plus the unit
     * id, e.g. "placement-unit-n1" for "unit-n1".
     */
    private static NativeAdManager manager(AppListener listener, String unitId) {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Object> map = new HashMap<>();
        map.put(UNIT_KEY, unitId);
        map.put(MBridgeConstans.PLACEMENT_ID, "placement-" + unitId);
        // Only the listener is passed; the second constructor argument is null.
        NativeAdManager manager = new NativeAdManager(listener, null);
        manager.init(app, app.getResources(), map);
        return manager;
    }

    @Test
    public void loadedAdsReachTheListenerAndARegisteredViewCountsTheImpression() throws Exception {
        // Type 3 is the value the impression callback must echo, and impressionURL points at this
        // server.
        JSONObject ad = new JSONObject().put("id", "n-1").put("requestId", "r-n1").put("type", 3)
                .put("impressionURL", server.url("/imp/n-1").toString());
        server.enqueue(new MockResponse().setBody(new JSONObject().put(CODE_KEY, 1)
                .put(ADS_KEY, new JSONObject().put("ads", new JSONArray().put(ad))).toString()));
        AppListener listener = new AppListener();
        NativeAdManager manager = manager(listener, "unit-n1");
        // the manager's load of ads (mode 0, no bid token)
        manager.reportDefaultLoadError();
        // Waits for either outcome, so a wrong error fails the next assertion rather than timing
        // out.
        await(() -> !listener.ads.isEmpty() || !listener.errors.isEmpty());
        assertTrue(listener.errors.isEmpty());
        assertEquals("n-1", listener.ads.get(0).getId());
        // Splitting on the first '?' drops the query, so only the path is compared.
        assertEquals("/ad", server.takeRequest(10, TimeUnit.SECONDS).getPath().split("\\?")[0]);

        View view = new View(RuntimeEnvironment.getApplication());
        // Registering the view fires one impression at once and puts a click listener on it.
        manager.registerView(view, listener.ads.get(0));
        assertEquals(1, listener.impressions.size());
        assertEquals(3, (int) listener.impressions.get(0));
        assertTrue(view.hasOnClickListeners());

        // the same ad shown again is not counted again
        manager.registerView(view, listener.ads.get(0));
        // Still one: registering the same campaign a second time does not report another
        // impression.
        assertEquals(1, listener.impressions.size());
        manager.unregisterView(view, listener.ads.get(0));
        // Unregistering removes the click listener that registerView set.
        assertTrue(!view.hasOnClickListeners());
    }

    @Test
    public void refusedLoadTellsTheListenerWhy() throws Exception {
        // Code 0 marks a refusal, and its message becomes the listener's error.
        server.enqueue(new MockResponse().setBody(new JSONObject().put(CODE_KEY, 0).put(MSG_KEY, "no fill").toString()));
        AppListener listener = new AppListener();
        manager(listener, "unit-n2").reportDefaultLoadError();
        await(() -> !listener.errors.isEmpty());
        assertEquals("no fill", listener.errors.get(0));
        assertTrue(listener.ads.isEmpty());
        // After the error, the listener's isLoading flag from NativeAdLoadListener must be
        // cleared.
        assertTrue(!listener.isLoading());
    }

    @Test
    public void framesLoadHandsOverTheReplysFrames() throws Exception {
        // A parent object with sessionId "s-1" holds two frames, "f-1" and "f-2".
        JSONObject frames = new JSONObject().put("sessionId", "s-1")
                .put("frames", new JSONArray().put(new JSONObject().put("sessionId", "f-1")).put(new JSONObject().put("sessionId", "f-2")));
        server.enqueue(new MockResponse().setBody(new JSONObject().put(CODE_KEY, 1).put(FRAMES_KEY, frames).toString()));
        AppListener listener = new AppListener();
        // the manager's load of frames (mode 1)
        manager(listener, "unit-n3").reportNoFill();
        await(() -> !listener.frames.isEmpty() || !listener.errors.isEmpty());
        assertEquals(2, listener.frames.size());
        // Order is kept, so index 1 is "f-2"; its parent session id is the outer "s-1", not its
        // own.
        assertEquals("f-2", listener.frames.get(1).getSessionId());
        assertEquals("s-1", listener.frames.get(1).getParentSessionId());
    }

    @Test
    public void preloadedAdsServeTheNextLoadWithoutAskingAgain() throws Exception {
        // A minimal ad with only an id and a request id, enough for the preload to store it.
        JSONObject ad = new JSONObject().put("id", "n-4").put("requestId", "r-n4");
        server.enqueue(new MockResponse().setBody(new JSONObject().put(CODE_KEY, 1)
                .put(ADS_KEY, new JSONObject().put("ads", new JSONArray().put(ad))).toString()));
        Map<String, Object> map = new HashMap<>();
        map.put(UNIT_KEY, "unit-n4");
        // A static preload for the unit, with 0 as the second argument; it takes the one queued
        // reply.
        NativeAdManager.preload(map, 0);
        // the preload's reply is parsed on the network pool and stored on the main thread
        Field store = PreloadController.class.getDeclaredField("preloaded");
        // The field is private, so access has to be opened before reading it.
        store.setAccessible(true);
        // get(null) because the field is static; this is the live map, so the wait below sees
        // entries added later.
        Map<?, ?> preloaded = (Map<?, ?>) store.get(null);
        await(() -> preloaded.containsKey("unit-n4"));

        AppListener listener = new AppListener();
        // The same unit is loaded again; the result must come from the preloaded map.
        manager(listener, "unit-n4").reportDefaultLoadError();
        await(() -> !listener.ads.isEmpty() || !listener.errors.isEmpty());
        assertEquals("n-4", listener.ads.get(0).getId());
        // One request in total, the preload's own, so the load never asked the server.
        assertEquals(1, server.getRequestCount());
    }
}
