/*
 * Exercises the VAST video path with the types the start registers, and with MediaPlayer replaced
 * by Robolectric's ShadowMediaPlayer. vast builds a VAST 3.0 inline document whose impression,
 * error, tracking and click-tracking URLs all point at the local server, so player.sentTrackings
 * can be compared with exact URLs. media gives the /ad.mp4 source a 10 s media info that the
 * shadow player can prepare. request sends the document as the markup of an adType 3 response;
 * show waits for the load, calls show, builds the full-screen activity from the started intent and
 * idles the looper. play then moves the main looper's clock forward, which advances the shadow
 * player's position and fires its callbacks.
 */
package com.miterix.sdk.flow;

import static com.miterix.sdk.MiterixTestSupport.appConfig;
import static com.miterix.sdk.MiterixTestSupport.await;
import static com.miterix.sdk.MiterixTestSupport.loadConfig;
import static com.miterix.sdk.MiterixTestSupport.useServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import com.common.decrypt_string;
import com.miterix.sdk.MiterixTestSupport;
import com.miterix.sdk.config.global.GlobalConfig;
import com.torvotro.miterix.sdk.R;
import com.torvotro.miterix.sdk.activities.MiterixFullscreenAdActivity;
import com.torvotro.miterix.sdk.config.enums.Skip;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.external.MiterixErrorCode;
import com.torvotro.miterix.sdk.external.MiterixInfrastructureError;
import com.torvotro.miterix.sdk.player.VideoPlayer;
import com.torvotro.miterix.sdk.player.enums.PlayerState;
import com.torvotro.miterix.sdk.response.AdResponse2;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * VAST video: the start registers the VAST type; a VAST response's media file is prepared in the
 * player (MediaPlayer under its shadow) and the ad is ready; shown on the full-screen screen it
 * plays in the player view, reports its events, ends on the end card whose button is the
 * click-through; skipping and media errors take their own paths.
 */
@RunWith(RobolectricTestRunner.class)
public class VastVideoTest {
    private MockWebServer server;
    private final MiterixTestSupport.Routes routes = new MiterixTestSupport.Routes();
    /**
     * Set by the listener: loaded once the media is prepared and the ad is ready, failed for a
     * media error or an invalid VAST document.
     */
    private final AtomicReference<AdResponse2> loaded = new AtomicReference<>();
    private final AtomicReference<MiterixInfrastructureError> failed = new AtomicReference<>();

    private final DefaultFlowListener listener = new DefaultFlowListener() {
        @Override
        public void onLoaded(MiterixAdRequest request, AdResponse2 response) {
            loaded.set(response);
        }

        @Override
        public void onLoadFailed(MiterixAdRequest request, AdResponse2 response, MiterixInfrastructureError error) {
            failed.set(error);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(routes);
        server.start();
        useServer(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                decrypt_string.decrypt(new int[]{35370, 75, 68, 78, 88, 69, 67, 78, 4, 90, 79, 88, 71, 67, 89, 89, 67, 69, 68, 4, 99, 100, 126, 111, 120, 100, 111, 126}));
        // Lets the start's posted registrations run before the config is loaded, as
        // ShadowLooper.idleMainLooper does in the other tests.
        shadowOf(Looper.getMainLooper()).idle();
        // An interstitial unit for spot9; request names the same spot and unit, so the response
        // passes the config check.
        loadConfig(appConfig("spot9", "unit9", "interstitial", "[\"errors\"]"));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Absolute URL on the local server, used both inside the VAST document and in the expected
     * tracking lists, so the two compare equal.
     */
    private String url(String path) {
        return server.url(path).toString();
    }

    /** A VAST document of a 10 s video with the given skip offset, reporting to the local server. */
    private String vast(String skipOffset) {
        // Without companions the end card is the player's own end card view.
        return vast(skipOffset, "");
    }

    /**
     * A null skipOffset leaves out the skipoffset attribute entirely; companions is raw XML placed
     * after the linear creative inside Creatives.
     */
    private String vast(String skipOffset, String companions) {
        StringBuilder events = new StringBuilder();
        // Five linear events, each reporting to its own /t/ path named after the event.
        for (String event : new String[]{"start", "firstQuartile", "midpoint", "thirdQuartile", "complete"}) {
            events.append("<Tracking event=\"").append(event).append("\">").append(url("/t/" + event)).append("</Tracking>");
        }
        // The 00:00:10 Duration agrees with the 10000 ms media info in media(), and ClickTracking
        // goes to /t/click, which the end card test expects to be sent.
        return "<VAST version=\"3.0\"><Ad id=\"a1\"><InLine><Impression>" + url("/t/impression") + "</Impression>"
                + "<Error>" + url("/t/error") + "</Error><Creatives><Creative><Linear"
                + (skipOffset != null ? " skipoffset=\"" + skipOffset + "\"" : "") + "><Duration>00:00:10</Duration>"
                + "<TrackingEvents>" + events + "</TrackingEvents>"
                + "<VideoClicks><ClickThrough>https://example.com/app</ClickThrough><ClickTracking>" + url("/t/click") + "</ClickTracking></VideoClicks>"
                + "<MediaFiles><MediaFile type=\"video/mp4\">" + url("/ad.mp4") + "</MediaFile></MediaFiles></Linear></Creative>" + companions + "</Creatives>"
                + "</InLine></Ad></VAST>";
    }

    /**
     * Must run before the player prepares the source, since ShadowMediaPlayer looks up media info
     * by data source: here 10000 ms of duration and a 100 ms preparation delay. The source is
     * returned for tests that add stalls or exceptions to it.
     */
    private DataSource media() {
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url("/ad.mp4")));
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(10000, 100));
        return source;
    }

    private AdRequestFlow request(String markup) throws Exception {
        // adType 3 is the type used for VAST here; JSONObject escapes the whole VAST document into
        // the markup string.
        JSONObject body = new JSONObject().put("adType", 3).put("unitId", "unit9").put("spotId", "spot9")
                .put("displayType", "interstitial").put("markup", markup);
        routes.answer("/ad", new MockResponse().setBody(body.toString()));
        // A new flow for each request, so the second case in mediaErrorOrBadVastFailsTheLoad does
        // not reuse the first flow's state.
        AdRequestFlow flow = new AdRequestFlow("spot9", new GlobalConfig(null), listener);
        assertTrue(flow.requestAd(new MiterixAdRequest("spot9")));
        return flow;
    }

    /** Loads the ad (its media made by the test) and shows it on the full-screen screen. */
    private AdFlow show(String vast) throws Exception {
        AdRequestFlow flow = request(vast);
        await(() -> loaded.get() != null);
        // Once loaded, adInterface holds the AdFlow whose player has prepared the media.
        AdFlow adFlow = (AdFlow) flow.adInterface;
        adFlow.show();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MiterixFullscreenAdActivity> screen = Robolectric.buildActivity(MiterixFullscreenAdActivity.class, intent).setup();
        // For video, the activity's ad container holds the player view rather than a web view.
        assertSame(screen.get().findViewById(R.id.ia_ad_container), adFlow.playerView.getParent());
        // Runs the work the activity posted, so playback has begun when tests first check the
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        return adFlow;
    }

    /**
     * idleFor moves the looper clock forward by millis and runs everything due in that span,
     * including the shadow player's position updates and completion.
     */
    private void play(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void vastAdPlaysToItsEndCardWhoseButtonOpensTheClickThrough() throws Exception {
        media();
        AdFlow adFlow = show(vast(null));
        assertEquals(PlayerState.Playing, adFlow.player.playback.state);
        // Without a skipoffset the close button stays gone while the video plays.
        assertEquals(View.GONE, adFlow.activity.findViewById(R.id.ia_fl_close_button).getVisibility());

        // 11000 ms of clock passes the 10000 ms duration plus the 100 ms preparation delay, so
        // playback completes and the end card, its enabled button and the close button all show.
        play(11000);
        assertEquals(PlayerState.Completed, adFlow.player.playback.state);
        assertTrue(adFlow.completed);
        assertEquals(View.VISIBLE, adFlow.playerView.endCardView.getVisibility());
        assertTrue(adFlow.playerView.endCardCtaButton.isEnabled());
        assertEquals(View.VISIBLE, adFlow.activity.findViewById(R.id.ia_fl_close_button).getVisibility());

        // pause and resume after completion leave the state Completed: the finished video does not
        // start again.
        adFlow.pause();
        adFlow.resume();
        assertEquals(PlayerState.Completed, adFlow.player.playback.state);

        // The button opens the ClickThrough address with an ACTION_VIEW intent and also sends the
        // ClickTracking URL.
        adFlow.playerView.endCardCtaButton.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/app", open.getDataString());
        assertTrue(adFlow.player.sentTrackings.contains(url("/t/click")));
    }

    @Test
    public void anHtmlCompanionIsTheEndCardOnceItsPageLoaded() throws Exception {
        media();
        // The companion's HTML loads into webCompanion; its end card counts as ready only after
        // onPageFinished, which the test calls by hand.
        AdFlow adFlow = show(vast(null, "<Creative><CompanionAds><Companion id=\"c1\" width=\"300\" height=\"250\">"
                + "<HTMLResource><![CDATA[<div>end</div>]]></HTMLResource></Companion></CompanionAds></Creative>"));
        WebView page = adFlow.webCompanion.webView;
        shadowOf(page).getWebViewClient().onPageFinished(page, null);
        assertTrue(adFlow.endCardFlow.ready);

        // At completion the companion page is moved into companionHost and shown in place of the
        // default end card view.
        play(11000);
        assertSame(adFlow.playerView.companionHost, page.getParent());
        assertEquals(View.VISIBLE, adFlow.playerView.companionHost.getVisibility());
        assertEquals(View.GONE, adFlow.playerView.endCardView.getVisibility());
        assertTrue(adFlow.endCardFlow.shown);
        assertTrue(adFlow.endCardFlow.reported);
        // reportValue is the companion id c1 followed by :1.
        assertEquals("c1:1", adFlow.endCardFlow.reportValue);
    }

    @Test
    public void quartilesAreReportedOnceEachAsThePositionPassesThem() throws Exception {
        media();
        AdFlow adFlow = show(vast(null));
        // With the 100 ms preparation delay, 6000 ms of clock puts the position near 5.9 s of 10
        // s: start at 0, the first quartile at 2.5 s and the midpoint at 5 s are passed, the third
        // quartile at 7.5 s is not, and the impression is sent first.
        play(6000);
        assertEquals(Arrays.asList(url("/t/impression"), url("/t/start"), url("/t/firstQuartile"), url("/t/midpoint")), adFlow.player.sentTrackings);
        // The screen left and came back to: the video paused and plays on (pause and resume carry
        // no tracking URLs in this document).
        adFlow.pause();
        assertEquals(PlayerState.Paused, adFlow.player.playback.state);
        adFlow.resume();
        assertEquals(PlayerState.Playing, adFlow.player.playback.state);

        // Five more seconds pass 7.5 s and 10 s, adding thirdQuartile and complete; the unchanged
        // earlier entries show that none was sent twice.
        play(5000);
        assertEquals(Arrays.asList(url("/t/impression"), url("/t/start"), url("/t/firstQuartile"), url("/t/midpoint"),
                url("/t/thirdQuartile"), url("/t/complete")), adFlow.player.sentTrackings);
    }

    @Test
    public void aStallLongerThanTheStartLimitSkipsToTheEndCard() throws Exception {
        DataSource source = media();
        // Stalls at position 2000 ms lasting 3000 ms and at position 4000 ms lasting 8000 ms.
        ShadowMediaPlayer.getMediaInfo(source).scheduleBufferUnderrunAtOffset(2000, 3000);
        ShadowMediaPlayer.getMediaInfo(source).scheduleBufferUnderrunAtOffset(4000, 8000);
        AdFlow adFlow = show(vast(null));
        // At 2.5 s of clock the first stall has begun: state Start_in_progress, with the buffering
        // view showing.
        play(2500);
        assertEquals(PlayerState.Start_in_progress, adFlow.player.playback.state);
        assertEquals(View.VISIBLE, adFlow.playerView.bufferingView.getVisibility());
        // At 5.5 s of clock the 3 s stall that began near 2.1 s is over.
        play(3000);
        // The first stall ended within the limit: the video plays on.
        assertEquals(PlayerState.Playing, adFlow.player.playback.state);
        assertFalse(adFlow.playerView.isEndCardVisible());

        // The second stall (from 7 s on the clock) outlasts the 5 s limit.
        play(7000);
        // The limit is reached near 12 s of clock: the player pauses on the end card instead of
        // completing, so complete is never sent and the close button is offered.
        assertEquals(PlayerState.Paused, adFlow.player.playback.state);
        assertTrue(adFlow.playerView.isEndCardVisible());
        assertEquals(View.VISIBLE, adFlow.activity.findViewById(R.id.ia_fl_close_button).getVisibility());
        assertFalse(adFlow.player.sentTrackings.contains(url("/t/complete")));
    }

    @Test
    public void skipOffsetIsTheCreativesElseTheUnitsSetting() {
        // Arguments are duration in ms, the creative's offset and the unit's Skip value; an
        // HH:MM:SS offset of 5 s within a 10 s video is eligible.
        assertTrue(VideoPlayer.isSkipEligible(10000, "00:00:05", null));
        // A 12 s offset is past the 10 s video, so it is not eligible; the creative's offset is
        // used, not the unit's Skip._0.
        assertFalse(VideoPlayer.isSkipEligible(10000, "00:00:12", Skip._0));
        // Percent offsets are taken of the duration: 50% of 10000 ms is 5000 ms.
        assertTrue(VideoPlayer.isSkipEligible(10000, "50%", null));
        // With no creative offset the unit's Skip._5 decides, and the ad is eligible.
        assertTrue(VideoPlayer.isSkipEligible(10000, null, Skip._5));
        // With neither a creative offset nor a unit setting the ad is not skippable.
        assertFalse(VideoPlayer.isSkipEligible(10000, null, null));
        // Under Skip.NEVER even a 1 s creative offset is not eligible.
        assertFalse(VideoPlayer.isSkipEligible(10000, "00:00:01", Skip.NEVER));
    }

    @Test
    public void mediaErrorOrBadVastFailsTheLoad() throws Exception {
        // Preparing this source throws an IOException: the load fails, the player ends in state
        // Error and the VAST Error URL is sent.
        ShadowMediaPlayer.addException(media(), new IOException("unreachable"));
        AdRequestFlow flow = request(vast(null));
        await(() -> failed.get() != null);
        AdFlow adFlow = (AdFlow) flow.adInterface;
        assertEquals(PlayerState.Error, adFlow.player.playback.state);
        assertTrue(adFlow.player.sentTrackings.contains(url("/t/error")));

        failed.set(null);
        // An Ad whose InLine holds no creatives fails the load as SERVER_INVALID_RESPONSE.
        request("<VAST version=\"3.0\"><Ad><InLine></InLine></Ad></VAST>");
        await(() -> failed.get() != null);
        assertEquals(MiterixErrorCode.SERVER_INVALID_RESPONSE, failed.get().getErrorCode());
    }
}
