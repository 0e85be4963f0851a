/*
 * Runs the SDK agent's controller, the cache request handler and the SDK's browser and
 * interstitial activities under Robolectric. The Sender fake records each message the controller
 * sends as a short string and counts a latch down on the first one, so tests can wait for answers
 * sent from other threads. The external URL patterns live in a shared singleton and are reset to
 * null after each test, so patterns set by one test never reach the next.
 */
package com.valnezo.sdk.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.common.decrypt_string;
import com.valnezo.sdk.agent.SdkAgent;
import com.valnezo.sdk.data.AdUnit;
import com.valnezo.sdk.data.SdkTypes;
import com.valnezo.sdk.utils.ExternalUrlSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The SDK agent's controller answering ad requests, the cache request handler, and the SDK's
 * browser and interstitial activities.
 */
@RunWith(RobolectricTestRunner.class)
public class ControllerTest {

    @After
    public void clearPatterns() {
        ExternalUrlSettings.getInstance().setExternalUrlPatterns(null);
    }

    /** Keeps what a controller sent, and lets the test wait for it. */
    private static final class Sender implements RequestSenders.ExtendedRequestSender {
        /**
         * Synchronized, because answers may be added from another thread while the test thread
         * reads the list.
         */
        final List<String> sent = Collections.synchronizedList(new ArrayList<String>());
        /**
         * Counts down on the first message only; any later ones go into the list without affecting
         * waiters.
         */
        final CountDownLatch latch = new CountDownLatch(1);

        /**
         * Adds to the list before releasing the latch, so a test woken by the latch always finds
         * the message.
         */
        private void add(String s) {
            sent.add(s);
            latch.countDown();
        }

        @Override
        public void sendResult(String id, String sessionId) {
            add("result " + id);
        }

        @Override
        public void sendFailure(SdkTypes.ProductType product, String id, String sessionId) {
            add("failure " + product + " " + id);
        }

        @Override
        public void sendStatus(String id, String sessionId) {
            add("status " + id);
        }

        /**
         * Send methods left empty record nothing and never release the latch.
         */
        @Override
        public void sendWithListener(String param, com.valnezo.sdk.WPAD.b_2 listener) {
        }

        @Override
        public void sendWithPayload(String param, String payload) {
            add("payload " + param);
        }

        @Override
        public void sendRequest(com.valnezo.sdk.data.d_2.e_2 method, String param) {
        }

        @Override
        public void sendRequestWithData(com.valnezo.sdk.data.d_2.e_2 method, String param, String msg) {
        }

        @Override
        public void sendRequestWithCallback(com.valnezo.sdk.data.d_2.e_2 method, String param, com.valnezo.sdk.data.a_2 callback) {
        }

        @Override
        public void sendRequestWithParams(com.valnezo.sdk.data.d_2.e_2 method, String param, String msg, JSONObject extra) {
        }

        @Override
        public void cancelRequest(com.valnezo.sdk.data.d_2.e_2 method, String param) {
        }

        @Override
        public void retryRequest(com.valnezo.sdk.data.d_2.e_2 method, String param) {
        }
    }

    /**
     * Reaches the controller through the agent obtained for Robolectric's application context.
     */
    private static ControllerApi controller() {
        return SdkAgent.getInstance(RuntimeEnvironment.getApplication()).getControllerManager().getController();
    }

    @Test
    public void agentsControllerAnswersRequestsAsTheFallback() throws Exception {
        ControllerApi controller = controller();
        // The controller here is the fallback type, which answers each request on its own.
        assertEquals(SdkTypes.ControllerType.FALLBACK, controller.getType());

        Sender banner = new Sender();
        // The banner failure is recorded before requestBanner returns, so this check needs no
        // wait.
        controller.requestBanner("tag", "tok", new AdUnit("b1"), banner);
        assertEquals(Collections.singletonList("failure BANNER b1"), banner.sent);

        Sender video = new Sender();
        // The video result may come from another thread, so the test waits up to 5 seconds on the
        // latch before reading the list.
        controller.showRewardedVideo(new AdUnit("v1"), Collections.<String, String>emptyMap(), video);
        assertTrue(video.latch.await(5, TimeUnit.SECONDS));
        assertEquals(Collections.singletonList("result v1"), video.sent);

        final CountDownLatch credits = new CountDownLatch(1);
        final String[] key = new String[1];
        // The fetched result carries back the key of the request, k1.
        controller.fetchCredits(new ItemsRegistry.Request("k1"), new ControllerApi.ResultCallback() {
            @Override
            public void onResult(ItemsRegistry.Result r) {
                key[0] = r.getKey();
                credits.countDown();
            }
        });
        assertTrue(credits.await(5, TimeUnit.SECONDS));
        assertEquals("k1", key[0]);
    }

    @Test
    public void cacheRequestWithoutFileNameIsAnsweredWithTheError() throws Exception {
        final List<Object> answers = new ArrayList<>();
        // The handler works under the app's cache directory through a FileStore.
        PrecacheHandler handler = new PrecacheHandler(RuntimeEnvironment.getApplication().getCacheDir().getPath(),
                new com.valnezo.sdk.fileSystem.FileStore());
        // The request has a JSON object under the key from decrypt_string but no file name; the
        // handler answers once, with isFinal false, and with a result whose text holds the decoded
        // error string.
        JSONObject request = new JSONObject().put(decrypt_string.decrypt(new int[]{54257, 151, 132, 159, 146, 133, 152, 158, 159, 161, 144, 131, 144, 156, 130}),
                new JSONObject().put("x", 1));
        handler.handleRequest(request, new bridge.callback.ResultListener() {
            @Override
            public void onResult(boolean isFinal, String id, JSONObject result) {
                answers.add(isFinal);
                answers.add(result.toString());
            }
        });
        assertEquals(Boolean.FALSE, answers.get(0));
        assertTrue((String) answers.get(1), ((String) answers.get(1)).contains(decrypt_string.decrypt(new int[]{50287, 34, 6, 28, 28, 6, 1, 8, 79, 31, 14, 29, 14, 2, 28, 79, 9, 0, 29, 79, 9, 6, 3, 10})));
    }

    /**
     * Opens the browser on the given URL and asks it to close when it finishes; setup() takes the
     * activity through create, start and resume.
     */
    private static ActivityController<OpenUrlActivity> browser(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenUrlActivity.class)
                .putExtra(WebController.EXTRA_URL, url).putExtra(WebController.EXTRA_CLOSE_ON_FINISH, true);
        return Robolectric.buildActivity(OpenUrlActivity.class, intent).setup();
    }

    /**
     * Looks for the WebView among the children of the first view under the content root, and
     * returns null if there is none, which the caller's assert then catches.
     */
    private static WebView webViewOf(OpenUrlActivity activity) {
        android.view.ViewGroup root = (android.view.ViewGroup) activity.findViewById(android.R.id.content);
        android.view.ViewGroup layout = (android.view.ViewGroup) root.getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof WebView) {
                return (WebView) layout.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void browserLoadsTheGivenUrl() {
        OpenUrlActivity activity = browser("https://example.com/page").get();
        WebView webView = webViewOf(activity);
        assertNotNull(webView);
        // The shadow's last loaded URL shows the intent's URL was loaded, and the activity stays
        // open.
        assertEquals("https://example.com/page", shadowOf(webView).getLastLoadedUrl());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void browserHandsMatchingUrlsToAnotherApp() {
        // With this pattern, a URL matching store/ goes to another app: the client returns true,
        // an activity is started with that URL as its data, and the browser finishes.
        ExternalUrlSettings.getInstance().setExternalUrlPatterns(Collections.singletonList("store/"));
        OpenUrlActivity activity = browser("https://example.com/page").get();
        WebView webView = webViewOf(activity);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/store/app"));
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.com/store/app"), started.getData());
        assertTrue(activity.isFinishing());
        // A URL that does not match stays in the WebView, so the client returns false.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/other"));
    }

    @Test
    public void interstitialActivityStartsFullScreen() {
        InterstitialActivity activity = Robolectric.buildActivity(InterstitialActivity.class).setup().get();
        // The flag is checked on the window attributes once setup() has created the activity.
        assertTrue((activity.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }
}
