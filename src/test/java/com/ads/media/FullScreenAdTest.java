/*
 * Walks one interstitial through load, show, a full-screen video and close, collecting listener
 * callbacks in order in a list. The ad is loaded from a MockWebServer that answers with markup,
 * and show() records a start of InMobiAdActivity, which is then built from that intent so its
 * views can be inspected. The test expects the page plus two close views with ids 65532 and 65531,
 * the close button registered as a CLOSE_AD obstruction, and exactly three callbacks: loaded,
 * displayed and dismissed.
 */
package com.ads.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.FriendlyObstructionPurpose;
import com.raltarix.a00ds.AdMetaInfo;
import com.raltarix.a00ds.InMobiAdRequestStatus;
import com.raltarix.a00ds.InMobiInterstitial;
import com.raltarix.a00ds.listeners.InterstitialAdEventListener;
import com.raltarix.a00ds.rendering.InMobiAdActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 3: a loaded interstitial is shown in the ad activity (declared in the manifest): the page
 * with its close buttons, registered as friendly obstructions; a video it plays full screen;
 * closing dismisses it.
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenAdTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void loadedInterstitialShowsFullScreenAndCloses() throws Exception {
        // The dispatcher echoes the request id and fills creativeId as creative-<placementId>, so
        // placement 9 yields the creative-9 checked after display.
        server.setDispatcher(AdLoadingTest.answering(new JSONObject().put("markup", "<p>full</p>")));
        server.start();
        // adHost lives in the shared config holder, so each test points it at its own server
        // before loading.
        AppContextProvider.getConfigHolder().config.adHost = server.url("/ad").toString();
        Activity publisher = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        InMobiInterstitial ad = new InMobiInterstitial(publisher, 9, new InterstitialAdEventListener() {
            @Override
            public void onAdLoadSucceeded(InMobiInterstitial ad, AdMetaInfo info) {
                heard.add("loaded");
            }

            @Override
            public void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) {
                heard.add("failed");
            }

            @Override
            public void onAdDisplayed(InMobiInterstitial ad, AdMetaInfo info) {
                heard.add("displayed " + info.getCreativeID());
            }

            @Override
            public void onAdDismissed(InMobiInterstitial ad) {
                heard.add("dismissed");
            }
        });
        ad.load();
        // Waits up to 500 rounds of idling and 10 ms sleeps for the first callback, success or
        // failure.
        for (int i = 0; i < 500 && heard.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("loaded", heard.get(0));

        ad.show();
        // Robolectric only records the started activity, so the intent is taken from the publisher
        // and the ad activity is built from it by hand.
        Intent intent = shadowOf(publisher).getNextStartedActivity();
        assertEquals(InMobiAdActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<InMobiAdActivity> shown = Robolectric.buildActivity(InMobiAdActivity.class, intent).setup();
        ViewGroup container = (ViewGroup) shown.get().findViewById(android.R.id.content);
        // The content view's first child is the ad's root group, holding the page and the close
        // views.
        ViewGroup root = (ViewGroup) container.getChildAt(0);
        // The page, then the close button and the close region on top.
        assertEquals(3, root.getChildCount());
        assertTrue(root.getChildAt(0) instanceof AdWebView);
        AdWebView page = (AdWebView) root.getChildAt(0);
        assertNotNull(root.findViewById(65532));
        assertNotNull(root.findViewById(65531));
        assertEquals(FriendlyObstructionPurpose.CLOSE_AD,
                ((AdWebView.PageAdapter) page.getViewableAd()).obstructions.get(root.findViewById(65532)));
        assertEquals("displayed creative-9", heard.get(1));

        // The page plays a video full screen over the activity; back ends it and takes it away.
        ViewGroup content = (ViewGroup) shown.get().findViewById(android.R.id.content);
        page.playVideo("https://ads.test/v.mp4");
        // The video view is added to the activity content beside the ad root, giving two children;
        // back must take it away again, leaving one.
        assertEquals(2, content.getChildCount());
        FullscreenVideoView video = page.videoController.videoView;
        assertEquals("https://ads.test/v.mp4", video.videoPath);
        video.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, content.getChildCount());

        root.findViewById(65532).performClick();
        // dismissed is the third callback, index 2, after loaded and displayed.
        assertEquals("dismissed", heard.get(2));
        assertTrue(page.closed);
        // Back closes the activity; the page is closed once only.
        shown.get().onBackPressed();
        assertTrue(shown.get().isFinishing());
        // Three callbacks after onBackPressed shows that no second dismissed was reported.
        assertEquals(3, heard.size());
    }
}
