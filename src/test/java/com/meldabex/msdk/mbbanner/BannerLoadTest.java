/*
 * Shows the banner flow against a local ad host. setUp points both api urls at the MockWebServer,
 * and banner() builds a 320x50 MBBannerView whose listener stores the ids of a load or the message
 * of a failure in shared fields. A good reply must end in a WebView showing a file: url whose file
 * exists, and calling onPageFinished must report the load with the placement and unit ids. A
 * refusal and an ad with nothing to show must report failures. A zero width must fail before any
 * request is sent.
 */
package com.meldabex.msdk.mbbanner;

import static com.meldabex.msdk.MsdkTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import app.App;
import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.out.BannerAdListener;
import com.meldabex.msdk.out.BannerSize;
import com.meldabex.msdk.out.MBBannerView;
import com.meldabex.msdk.out.MBridgeIds;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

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
 * A banner as an app shows one after the start: MBBannerView -> BannerController -> BannerManager
 * -> BannerLoader asks the ad host (this machine) for the unit's ads, writes the banner's HTML to
 * the cache and the renderer shows it; the app's listener hears the load, or the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerLoadTest {
    // the keys CampaignResponseHandler reads (hidden strings, the same arrays)
    static final String CODE_KEY = decrypt_string.decrypt(new int[]{34732, 223, 216, 205, 216, 217, 223});
    /**
     * Read through decrypt_string from the same arrays CampaignResponseHandler reads, so the
     * replies built here carry its keys.
     */
    static final String DATA_KEY = decrypt_string.decrypt(new int[]{2361, 93, 88, 77, 88});
    static final String MSG_KEY = decrypt_string.decrypt(new int[]{12441, 244, 234, 254});

    private MockWebServer server;
    /**
     * The fields are shared by the banners in one test, so a test that loads twice clears them in
     * between.
     */
    private final AtomicReference<MBridgeIds> loaded = new AtomicReference<>();
    private final AtomicReference<String> failed = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        assertTrue(((App) RuntimeEnvironment.getApplication()).started().contains("msdk"));
        server = new MockWebServer();
        server.start();
        HostConfig hosts = HostConfig.getInstance();
        // Both urls point at the same path, so either one the loader uses reaches this server.
        hosts.apiUrlOne = server.url("/ad").toString();
        hosts.apiUrlThree = server.url("/ad").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * init takes the size, placement and unit; the listener records only a load's ids and a
     * failure's message, and the other callbacks are left empty.
     */
    private MBBannerView banner(String placement, String unit) {
        MBBannerView view = new MBBannerView(RuntimeEnvironment.getApplication());
        view.init(new BannerSize(320, 50), placement, unit);
        view.setBannerAdListener(new BannerAdListener() {
            @Override
            public void onLoadFailed(MBridgeIds ids, String message) {
                failed.set(String.valueOf(message));
            }

            @Override
            public void onLoadSuccessed(MBridgeIds ids) {
                loaded.set(ids);
            }

            @Override
            public void onLogImpression(MBridgeIds ids) {
            }

            @Override
            public void onClick(MBridgeIds ids) {
            }

            @Override
            public void onLeaveApp(MBridgeIds ids) {
            }

            @Override
            public void showFullScreen(MBridgeIds ids) {
            }

            @Override
            public void closeFullScreen(MBridgeIds ids) {
            }

            @Override
            public void onCloseBanner(MBridgeIds ids) {
            }
        });
        return view;
    }

    /**
     * Returns the first WebView child, or null while the renderer has not added one yet.
     */
    private static WebView page(MBBannerView view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof WebView) {
                return (WebView) child;
            }
        }
        return null;
    }

    @Test
    public void bannerFromTheServerIsShownAndReachesTheListener() throws Exception {
        // bannerHtml gives the ad something to render, which the loader writes to the cache.
        JSONObject ad = new JSONObject().put("id", "c-1").put("requestId", "r-1").put("bannerHtml", "<html><body>banner c-1</body></html>");
        JSONObject data = new JSONObject().put("sessionId", "s-1").put("ads", new JSONArray().put(ad));
        server.enqueue(new MockResponse().setBody(new JSONObject().put(CODE_KEY, 1).put(DATA_KEY, data).toString()));
        MBBannerView view = banner("placement-1", "unit-1");
        view.load();
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertTrue(request.getPath().startsWith("/ad"));
        // Waits until the WebView exists and has loaded a url, or until a failure arrives, so a
        // failed load ends the wait instead of timing out.
        await(() -> (page(view) != null && shadowOf(page(view)).getLastLoadedUrl() != null) || failed.get() != null);
        assertNull(failed.get());

        // the renderer shows the HTML that the loader wrote to the cache
        WebView webView = page(view);
        String url = shadowOf(webView).getLastLoadedUrl();
        // A file: url shows that the renderer loaded the HTML from the cache and not from the
        // network.
        assertTrue(url, url.startsWith("file:"));
        File file = new File(android.net.Uri.parse(url).getPath());
        assertTrue(file.exists());
        // The load is asserted right after this call with no wait, so onPageFinished reports
        // onLoadSuccessed on the same thread.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertNotNull(loaded.get());
        assertEquals("placement-1", loaded.get().getPlacementId());
        assertEquals("unit-1", loaded.get().getUnitId());
        view.release();
    }

    @Test
    public void refusedLoadAndEmptyUnitReachTheListenerAsFailures() throws Exception {
        server.enqueue(new MockResponse().setBody(new JSONObject().put(CODE_KEY, 0).put(MSG_KEY, "no fill").toString()));
        MBBannerView view = banner("placement-2", "unit-2");
        view.load();
        await(() -> failed.get() != null);
        assertEquals("no fill", failed.get());
        assertNull(loaded.get());
        view.release();

        // an answer whose only ad has no banner (no url, html or image) leaves nothing to show
        failed.set(null);
        JSONObject data = new JSONObject().put("ads", new JSONArray().put(new JSONObject().put("id", "c-3")));
        server.enqueue(new MockResponse().setBody(new JSONObject().put(CODE_KEY, 1).put(DATA_KEY, data).toString()));
        MBBannerView other = banner("placement-3", "unit-3");
        other.load();
        await(() -> failed.get() != null);
        assertNull(loaded.get());
        // No WebView was added, so nothing was rendered for the ad without a banner.
        assertNull(page(other));
        other.release();
    }

    @Test
    public void bannerWithoutASizeFailsBeforeAnyRequest() throws Exception {
        MBBannerView view = new MBBannerView(RuntimeEnvironment.getApplication());
        // A width of 0 is the case under test.
        view.init(new BannerSize(0, 50), "placement-4", "unit-4");
        AtomicReference<String> reason = new AtomicReference<>();
        view.setBannerAdListener(new BannerAdListenerAdapter() {
            @Override
            public void onLoadFailed(MBridgeIds ids, String message) {
                reason.set(message);
            }
        });
        view.load();
        // No await here, so the failure must be reported inside load() itself, and the zero
        // request count shows nothing was sent.
        assertNotNull(reason.get());
        assertEquals(0, server.getRequestCount());
    }

    /** Empty listener methods for tests that only watch one callback. */
    abstract static class BannerAdListenerAdapter implements BannerAdListener {
        @Override
        public void onLoadSuccessed(MBridgeIds ids) {
        }

        @Override
        public void onLogImpression(MBridgeIds ids) {
        }

        @Override
        public void onClick(MBridgeIds ids) {
        }

        @Override
        public void onLeaveApp(MBridgeIds ids) {
        }

        @Override
        public void showFullScreen(MBridgeIds ids) {
        }

        @Override
        public void closeFullScreen(MBridgeIds ids) {
        }

        @Override
        public void onCloseBanner(MBridgeIds ids) {
        }
    }
}
