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
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.common.decrypt_string;
import com.miterix.sdk.MiterixTestSupport;
import com.miterix.sdk.config.IAConfigManager;
import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.util.AdProviderType;
import com.miterix.sdk.util.AndroidUtils;
import com.miterix.sdk.web.AdWebView;
import com.torvotro.miterix.sdk.R;
import com.torvotro.miterix.sdk.activities.MiterixFullscreenAdActivity;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.external.MiterixAdSpotManager;
import com.torvotro.miterix.sdk.external.MiterixInfrastructureError;
import com.torvotro.miterix.sdk.factories.AdFactoryRegistry;
import com.torvotro.miterix.sdk.factories.RendererRegistry;
import com.torvotro.miterix.sdk.mraid.ViewState;
import com.torvotro.miterix.sdk.response.AdResponse2;
import com.torvotro.miterix.sdk.response.ResponseAdType;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * HTML/MRAID display: the start's broadcast makes the MRAID kit register its types; an MRAID
 * response loads into a web view, whose page runs MRAID commands by name; the loaded spot shows
 * itself on the full-screen screen, which closes with its close button.
 */
@RunWith(RobolectricTestRunner.class)
public class MraidDisplayTest {
    private MockWebServer server;
    private final MiterixTestSupport.Routes routes = new MiterixTestSupport.Routes();
    /**
     * Set by the listener and polled with await; atomic so that the values are visible across
     * threads.
     */
    private final AtomicReference<AdResponse2> loaded = new AtomicReference<>();
    private final AtomicReference<MiterixInfrastructureError> failed = new AtomicReference<>();

    /**
     * Only records outcomes; failed is not asserted in this class.
     */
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
        // Lets the start's work posted to the main looper run, so the factories, renderers and
        // content checker asserted in startRegistersTheMraidKit exist before any request.
        ShadowLooper.idleMainLooper();
        // The interstitial unit goes with the response's displayType, and
        // mraidAdLoadsAndItsPageRunsCommands expects the INTERSTITIAL placement.
        loadConfig(appConfig("spot7", "unit7", "interstitial", "[\"errors\"]"));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Requests an interstitial MRAID ad and lets its page finish loading. */
    private MraidAdFlow loadAd() throws Exception {
        // An adType 2 response for unit7 with displayType interstitial; it carries no impression
        // object.
        routes.answer("/ad", new MockResponse().setBody("{\"adType\":2,\"unitId\":\"unit7\",\"spotId\":\"spot7\",\"displayType\":\"interstitial\",\"markup\":\"<div>ad</div>\"}"));
        AdRequestFlow flow = new AdRequestFlow("spot7", new GlobalConfig(null), listener);
        assertTrue(flow.requestAd(new MiterixAdRequest("spot7")));
        // Waits for both the MraidAdFlow and its controller, since the controller's web view is
        // needed before the page can be marked finished.
        await(() -> flow.adInterface instanceof MraidAdFlow && ((MraidAdFlow) flow.adInterface).webViewController != null);
        MraidAdFlow adFlow = (MraidAdFlow) flow.adInterface;
        WebView webView = adFlow.webViewController.webView;
        // Completing the page by hand is what lets the flow report the load to the listener.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, null);
        await(() -> loaded.get() != null);
        return adFlow;
    }

    @Test
    public void startRegistersTheMraidKit() {
        // No test code registers any of these four; they all come from the start handled in setUp.
        assertNotNull(AdFactoryRegistry.ResponseFactoryHolder.instance.factories.get(ResponseAdType.RETURNED_ADTYPE_MRAID));
        assertNotNull(AdFactoryRegistry.ResponseFactoryHolder.instance.factories.get(ResponseAdType.RETURNED_ADTYPE_HTML));
        assertFalse(RendererRegistry.RendererRegistryHolder.instance.entries.isEmpty());
        assertNotNull(IAConfigManager.instance.contentCheckers.get(AdProviderType.Mraid));
    }

    @Test
    public void mraidAdLoadsAndItsPageRunsCommands() throws Exception {
        MraidAdFlow adFlow = loadAd();
        // The loaded ad is kept by the spot manager under its spot id and returned as the same
        // object.
        assertSame(adFlow, MiterixAdSpotManager.get().getSpot("spot7"));
        AdWebView controller = adFlow.webViewController;
        assertEquals(AdWebView.PlacementType.INTERSTITIAL, controller.placementType);
        WebView webView = controller.webView;
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // The decoded name and value form the query of a useCustomClose command; after it the
        // controller records custom close and hides its own close button.
        String customClose = "mraid://useCustomClose?" + decrypt_string.decrypt(new int[]{7426, 113, 106, 109, 119, 110, 102, 87, 113, 103, 65, 119, 113, 118, 109, 111, 65, 110, 109, 113, 103})
                + "=" + decrypt_string.decrypt(new int[]{42018, 86, 80, 87, 71});
        assertTrue(client.shouldOverrideUrlLoading(webView, customClose));
        assertTrue(controller.customClose);
        assertFalse(controller.closeButtonVisible);

        // storePicture is answered by evaluating a fireErrorEvent script on the page; the script
        // is evaluated only after the main looper is idled.
        assertTrue(client.shouldOverrideUrlLoading(webView, "mraid://storePicture"));
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("fireErrorEvent"));

        // close moves the interstitial's view state to HIDDEN and tells the page through
        // fireChangeEvent.
        assertTrue(client.shouldOverrideUrlLoading(webView, "mraid://close"));
        ShadowLooper.idleMainLooper();
        assertEquals(ViewState.HIDDEN, controller.viewState);
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("fireChangeEvent"));
    }

    @Test
    public void loadedSpotShowsOnTheFullscreenScreenAndCloses() throws Exception {
        MraidAdFlow adFlow = loadAd();
        // show starts the full-screen activity with an intent; the test reads that intent back and
        // builds the activity from it.
        adFlow.show();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MiterixFullscreenAdActivity.class.getName(), intent.getComponent().getClassName());

        // setup takes the activity through create, start and resume, by which point the spot's web
        // view sits in the ad container.
        ActivityController<MiterixFullscreenAdActivity> screen = Robolectric.buildActivity(MiterixFullscreenAdActivity.class, intent).setup();
        MiterixFullscreenAdActivity activity = screen.get();
        assertSame(activity.findViewById(R.id.ia_ad_container), adFlow.webViewController.webView.getParent());
        // The close button is visible because no useCustomClose command ran in this test.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ia_fl_close_button).getVisibility());

        WebView webView = adFlow.webViewController.webView;
        // The query carries the decoded parameter names with 300 and 250; the width check shows
        // 300 is read as dp and converted with dpToPx.
        String resize = "mraid://resize?" + decrypt_string.decrypt(new int[]{6784, 247}) + "=300&" + decrypt_string.decrypt(new int[]{53753, 145}) + "=250";
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, resize));
        assertEquals(ViewState.RESIZED, adFlow.webViewController.viewState);
        assertEquals(AndroidUtils.dpToPx(300), webView.getLayoutParams().width);

        // A click on the clickable close area finishes the activity.
        activity.findViewById(R.id.ia_clickable_close_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
