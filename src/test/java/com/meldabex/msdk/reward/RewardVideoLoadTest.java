/*
 * Loads a reward video through RewardLoadManager the way an app would. Each test owns a
 * MockWebServer that useConfigServer makes the settings host, and whose URL also names the
 * campaign's entry page. Campaigns are put into CampaignStore first, so the load finds one for the
 * unit. The test then looks up the views JsBridgeHandler holds for the request and placement,
 * takes the MBridgeBTLayout's web view, and drives its WebViewClient by hand to finish or fail the
 * page. AppListener records only the three load callbacks, as strings, so a whole event sequence
 * is compared at once.
 */
package com.meldabex.msdk.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import app.App;

import com.meldabex.msdk.MsdkTestSupport;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.out.MBridgeIds;
import com.meldabex.msdk.out.RewardInfo;
import com.meldabex.msdk.reward.manager.RewardLoadManager;
import com.meldabex.msdk.video.bt.jsbridge.JsBridgeHandler;
import com.meldabex.msdk.video.bt.module.MBridgeBTLayout;
import com.meldabex.msdk.video.bt.module.listener.RewardListenerWrapper;
import com.meldabex.msdk.videocommon.listener.InterVideoOutListener;
import com.meldabex.msdk.videocommon.store.CampaignStore;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A reward video load as an app makes it after the app's start: the unit's settings come from the
 * local server, the unit's stored campaign has its page loaded in the SDK's web view, and the app's
 * listener hears that the video is ready; a unit with no campaign fails to the same listener.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoLoadTest {

    /** The app's listener: what it heard, in order. */
    static final class AppListener implements InterVideoOutListener {
        /**
         * Events as strings such as "ready place-7/unit-7"; a copy-on-write list because callbacks
         * and polling run on different threads.
         */
        final List<String> events = new CopyOnWriteArrayList<>();

        @Override
        public void onLoadSuccess(String placementId, MBridgeIds ids) {
            // No test expects a "load" entry, so if this callback fired it would break the exact
            // event lists the tests compare.
            events.add("load " + ids.getUnitId());
        }

        @Override
        public void onVideoLoadFail(MBridgeIds ids, String message) {
            events.add("fail " + ids.getPlacementId() + "/" + ids.getUnitId() + " " + message);
        }

        @Override
        public void onVideoLoadSuccess(MBridgeIds ids) {
            events.add("ready " + ids.getPlacementId() + "/" + ids.getUnitId());
        }

        @Override
        public void onShowFail(String placementId, MBridgeIds ids, String message) {
        }

        @Override
        public void onAdShow(String placementId, MBridgeIds ids) {
        }

        @Override
        public void onVideoAdClicked(boolean isComplete, MBridgeIds ids) {
        }

        @Override
        public void onVideoComplete(MBridgeIds ids) {
        }

        @Override
        public void onEndcardShow(MBridgeIds ids) {
        }

        @Override
        public void onAdCloseWithIVReward(MBridgeIds ids, RewardInfo reward) {
        }

        @Override
        public void onAdClose(String placementId, MBridgeIds ids, RewardInfo reward) {
        }
    }

    /**
     * Builds a new manager for each call with the given ids, wraps the app listener, and starts a
     * load with false and a null second argument; the manager itself is not kept.
     */
    private static AppListener load(String placementId, String unitId) {
        AppListener listener = new AppListener();
        RewardLoadManager manager = new RewardLoadManager();
        manager.setIds(placementId, unitId);
        manager.setListener(new RewardListenerWrapper(listener));
        manager.load(false, null);
        return listener;
    }

    @Test
    public void storedCampaignsPageLoadsAndTheAppHearsTheVideoIsReady() throws Exception {
        assertTrue(((App) RuntimeEnvironment.getApplication()).started().contains("msdk"));
        try (MockWebServer server = new MockWebServer()) {
            // An empty JSON object is queued as the settings reply for the unit.
            server.enqueue(new MockResponse().setBody("{}"));
            MsdkTestSupport.useConfigServer(server);
            // the unit's campaign as an ad response stores it: an entry page on the local server
            JSONObject json = new JSONObject()
                    .put("id", "c-1").put("requestId", "rq-1").put("adType", 94)
                    .put("plct", 3600).put("timestamp", System.currentTimeMillis())
                    .put("CMPTEntryUrl", server.url("/ad/entry.html").toString());
            // The campaign is stored under "unit-7" with request id "rq-1", the same id used below
            // to look up its views.
            CampaignStore.getInstance().saveCampaigns("unit-7", Collections.singletonList(CampaignEx.parseCampaignWithBackData(json)), "rq-1");

            AppListener listener = load("place-7", "unit-7");
            // the page goes into the SDK's web view, registered with the ad's layouts
            Map<String, View> views = JsBridgeHandler.getInstance().getOrCreateViews("rq-1", "place-7");
            // getOrCreateViews returns the map for "rq-1" and "place-7", and the test polls it
            // until the load has put views into it.
            MsdkTestSupport.await(() -> !views.isEmpty());
            MBridgeBTLayout layout = null;
            // If more than one MBridgeBTLayout is present, the last one found is used; other kinds
            // of views are skipped.
            for (View view : views.values()) {
                if (view instanceof MBridgeBTLayout) {
                    layout = (MBridgeBTLayout) view;
                }
            }
            assertNotNull(layout);
            // Nothing has been heard yet; readiness waits for the page to finish.
            assertTrue(listener.events.isEmpty());

            // the web view finishes the page, as the host does (the view is handed the page's
            // cached copy, whose path joins hidden pieces, so the host's call names the entry url)
            WebView webView = layout.getWebView();
            // Calls onPageFinished directly with the entry URL, standing for the host's end of
            // loading.
            shadowOf(webView).getWebViewClient().onPageFinished(webView, server.url("/ad/entry.html").toString());
            MsdkTestSupport.await(() -> !listener.events.isEmpty());
            assertEquals("[ready place-7/unit-7]", listener.events.toString());

            // the unit's settings were asked of the local server for the unit
            RecordedRequest settings = server.takeRequest(5, TimeUnit.SECONDS);
            // The settings request must have reached the server within five seconds.
            assertNotNull(settings);
        }
    }

    @Test
    public void entryPageThatFailsToLoadFailsToTheAppsListener() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{}"));
            MsdkTestSupport.useConfigServer(server);
            // The URL of the entry page that the test later reports as failed.
            String entry = server.url("/ad/gone.html").toString();
            JSONObject json = new JSONObject()
                    .put("id", "c-6").put("requestId", "rq-6").put("adType", 94)
                    .put("plct", 3600).put("timestamp", System.currentTimeMillis())
                    .put("CMPTEntryUrl", entry);
            // Stored under "unit-6" with request id "rq-6", which is the key for the view lookup
            // below.
            CampaignStore.getInstance().saveCampaigns("unit-6", Collections.singletonList(CampaignEx.parseCampaignWithBackData(json)), "rq-6");

            AppListener listener = load("place-6", "unit-6");
            Map<String, View> views = JsBridgeHandler.getInstance().getOrCreateViews("rq-6", "place-6");
            MsdkTestSupport.await(() -> !views.isEmpty());
            WebView webView = null;
            for (View view : views.values()) {
                if (view instanceof MBridgeBTLayout) {
                    webView = ((MBridgeBTLayout) view).getWebView();
                }
            }
            assertNotNull(webView);
            // the host cannot load the page
            shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", entry);
            MsdkTestSupport.await(() -> !listener.events.isEmpty());
            assertEquals("[fail place-6/unit-6 net::ERR_NAME_NOT_RESOLVED]", listener.events.toString());
        }
    }

    @Test
    public void unitWithoutCampaignsFailsToTheAppsListener() throws Exception {
        assertTrue(((App) RuntimeEnvironment.getApplication()).started().contains("msdk"));
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{}"));
            MsdkTestSupport.useConfigServer(server);
            // No campaign was saved for "unit-8", so the load must fail with the message "no ready
            // campaign".
            AppListener listener = load("place-8", "unit-8");
            MsdkTestSupport.await(() -> !listener.events.isEmpty());
            assertEquals("[fail place-8/unit-8 no ready campaign]", listener.events.toString());
        }
    }
}
