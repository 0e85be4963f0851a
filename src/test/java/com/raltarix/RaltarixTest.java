/*
 * Exercises the raltarix ad SDK and its shared config holder against one MockWebServer whose
 * dispatcher answers every request. Before each test the holder's ad host and config host are
 * pointed at the server. The dispatcher stores each request body in order and answers /config
 * paths with an ads config whose viewability percentage is 70 on the first recorded body and 150
 * after it. Any other path gets one ad whose request id echoes the one in the form body. The tests
 * check config sync, a banner load with its privacy signal, the session check and report on the ad
 * controller, and the branolia client's link handling. param parses form bodies, and waitFor pumps
 * the main looper while waiting.
 */
package com.raltarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.ads.media.AdListener2;
import com.ads.media.AppContextProvider;
import com.ads.media.ConfigStore;
import com.branolia.impl.adview.w;
import com.branolia.impl.adview.x;
import com.branolia.impl.sdk.n_2;
import com.common.decrypt_string;
import com.raltarix.a00ds.AdMetaInfo;
import com.raltarix.a00ds.InMobiAdRequestStatus;
import com.raltarix.a00ds.InMobiBanner;
import com.raltarix.ads.controllers.AdController;
import com.raltarix.commons.core.configs.AdConfig;
import com.raltarix.commons.core.configs.Config;
import com.raltarix.compliance.InMobiPrivacyCompliance;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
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
 * Job 6: the raltarix API from the start: the config sync (ConfigSyncTask), the banner's loader,
 * the privacy signals on requests and the session check and report (CheckTask, ReportTask); the
 * branolia web client. Job 7: the start joined the SDK's info and config holder.
 */
@RunWith(RobolectricTestRunner.class)
public class RaltarixTest {
    /**
     * Used both as the key the config answer sits under and as the config type asked of
     * ConfigStore.
     */
    static final String ADS = decrypt_string.decrypt(new int[]{60982, 87, 82, 69});
    /**
     * This name is read from each ad request body and written back as a number in the ad answer.
     */
    static final String REQUEST_ID = decrypt_string.decrypt(new int[]{42617, 9, 21, 24, 26, 28, 20, 28, 23, 13, 48, 29});
    private final MockWebServer server = new MockWebServer();
    /**
     * The dispatcher fills this on the server's thread, one entry per request in arrival order, so
     * bodies.get(0) is a test's first request.
     */
    private final List<String> bodies = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    // readUtf8 consumes the body, so the body is kept in bodies for the tests to
                    // read later.
                    String body = request.getBody().readUtf8();
                    bodies.add(body);
                    if (request.getPath().startsWith("/config")) {
                        // A valid ads config, then (second sync) one with a percentage out of range.
                        int percent = bodies.size() == 1 ? 70 : 150;
                        return new MockResponse().setBody(new JSONObject().put(ADS, new JSONObject()
                                .put(decrypt_string.decrypt(new int[]{60327, 212, 211, 198, 211, 210, 212}), 200)
                                .put(decrypt_string.decrypt(new int[]{53, 86, 90, 91, 65, 80, 91, 65}), new JSONObject()
                                        .put("viewability", new JSONObject().put("impressionMinPercentageViewed", percent)))).toString());
                    }
                    // Long.parseLong throws when the request id is missing or not a number, and
                    // the catch turns that into a 400 answer.
                    return new MockResponse().setBody(new JSONObject().put(REQUEST_ID, Long.parseLong(param(body, REQUEST_ID)))
                            .put("ads", new JSONArray().put(new JSONObject().put("markup", "m").put("creativeId", "c")
                                    .put("impressionId", "imp-1"))).toString());
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(400);
                }
            }
        });
        server.start();
        // Both hosts are overwritten so that the SDK's ad calls and config calls reach this
        // server.
        AppContextProvider.getConfigHolder().config.adHost = server.url("/ad").toString();
        AppContextProvider.getConfigHolder().config.configHost = server.url("/config").toString();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Splits a form body on & and on the first =, URL-decodes name and value, and returns the
     * first matching value or null. For example, "a=1&placementId=42" with placementId gives "42".
     */
    static String param(String body, String name) throws Exception {
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (URLDecoder.decode(kv[0], "UTF-8").equals(name)) {
                return URLDecoder.decode(kv[1], "UTF-8");
            }
        }
        return null;
    }

    /**
     * Each round idles the main looper and sleeps 10 ms, for at most 1000 rounds (about ten
     * seconds), until the reference is set. Callbacks posted to the main looper run only when it
     * is idled. On timeout it returns without failing, and the caller's assert fails instead.
     */
    static void waitFor(AtomicReference<?> heard) throws Exception {
        for (int i = 0; i < 1000 && heard.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void startJoinedTheSdkInfoAndConfigHolder() {
        // The app's started() list names what its start ran, and "media" must be among them.
        assertTrue(((app.App) RuntimeEnvironment.getApplication()).started().contains("media"));
        assertSame(RuntimeEnvironment.getApplication(), AppContextProvider.getAppContext());
        assertEquals(RuntimeEnvironment.getApplication().getString(com.valnezo.sdk.mediation.R.string.media_app_key),
                AppContextProvider.getAccountId());
        assertNotNull(AppContextProvider.getLogger());
    }

    @Test
    public void configSyncKeepsValidConfigsOnly() throws Exception {
        AtomicReference<Config> received = new AtomicReference<>();
        ConfigStore.ConfigListener listener = received::set;
        // Registers the listener and keeps the config held before any sync, so it can be compared
        // with the synced one later.
        Config before = ConfigStore.Companion.getConfig(ADS, AppContextProvider.getAccountId(), listener);
        // The start's own sync (against the host of the settings, unreachable) ends first.
        for (int i = 0; i < 2000 && ConfigStore.Companion.lastClientTag == null; i++) {
            Thread.sleep(10);
        }
        // Cleared so that the wait on it further down ends only when it is set again after this
        // sync.
        ConfigStore.Companion.lastClientTag = null;
        ConfigStore.Companion.sync(RuntimeEnvironment.getApplication());
        // Polls every 10 ms, for up to ten seconds, until the listener is handed the synced
        // config.
        for (int i = 0; i < 1000 && received.get() == null; i++) {
            Thread.sleep(10);
        }
        AdConfig synced = (AdConfig) received.get();
        // 70 is the percentage the dispatcher sends on a test's first body.
        assertEquals(70, synced.getViewability().getImpressionMinPercentageViewed());
        // getConfig now returns the very object the listener got, so the store keeps the synced
        // config as its current one.
        assertSame(synced, ConfigStore.Companion.getConfig(ADS, AppContextProvider.getAccountId(), null));
        assertTrue(before != synced);
        RecordedRequest sent = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", sent.getMethod());

        // An invalid config is not taken: the synced one stays.
        for (int i = 0; i < 1000 && ConfigStore.Companion.lastClientTag == null; i++) {
            Thread.sleep(10);
        }
        // This sync gets 150, which is out of range for a percentage.
        ConfigStore.Companion.sync(RuntimeEnvironment.getApplication());
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        // Nothing signals that the answer was handled, so a short sleep gives it time before the
        // check.
        Thread.sleep(200);
        assertSame(synced, ConfigStore.Companion.getConfig(ADS, AppContextProvider.getAccountId(), null));
    }

    @Test
    public void bannerLoadsWithPrivacySignalsAndItsSessionIsCheckedAndReported() throws Exception {
        // Do-not-sell is set before the load, so the ad request body must carry a decoded field
        // with a decoded value.
        InMobiPrivacyCompliance.setDoNotSell(true);
        // 42 is the placement id, which must appear as the string "42" in the form body.
        InMobiBanner banner = new InMobiBanner(RuntimeEnvironment.getApplication(), 42);
        AtomicReference<Object> heard = new AtomicReference<>();
        banner.setListener(new AdListener2() {
            @Override
            public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {
                heard.set(info);
            }

            @Override
            public void onAdLoadFailed(Object ad, InMobiAdRequestStatus status) {
                heard.set(status);
            }

            @Override
            public void onImraidLog(Object ad, String log) {
            }
        });
        banner.load();
        waitFor(heard);
        // The listener stores either the meta info or the failure status, and the status's text is
        // the assert's message.
        assertTrue(String.valueOf(heard.get()), heard.get() instanceof AdMetaInfo);
        // The first body recorded in this test, which is the banner's ad request.
        String body = bodies.get(0);
        assertEquals("42", param(body, "placementId"));
        assertEquals(decrypt_string.decrypt(new int[]{20041, 120}),
                param(body, decrypt_string.decrypt(new int[]{32099, 7, 12, 60, 13, 12, 23, 60, 16, 6, 15, 15})));

        // The shown ad's session (its impression id) is checked, then its result reported.
        AdController controller = banner.getMAdManager$media_release().controller;
        // The first check runs for another id with ko, then for imp-1, the id the dispatcher gave
        // the ad. The result read afterwards must be ok.
        controller.check("other", "ko");
        controller.check("imp-1", "ok");
        for (int i = 0; i < 1000 && controller.session().result() == null; i++) {
            Thread.sleep(10);
        }
        assertEquals("ok", controller.session().result());
        AtomicReference<String> reported = new AtomicReference<>();
        // The reporter joins category, action and data, so "cat/act/ok" shows the session's result
        // is reported as the data.
        controller.report("imp-1", (category, action, data) -> reported.set(category + "/" + action + "/" + data), "cat", "act");
        for (int i = 0; i < 1000 && reported.get() == null; i++) {
            Thread.sleep(10);
        }
        assertEquals("cat/act/ok", reported.get());
    }

    @Test
    public void branoliaClientKeepsEveryLinkInThePage() {
        x client = new x(new n_2());
        List<String> heard = new ArrayList<>();
        // Each callback adds its own label, so an empty list afterwards shows that neither link
        // reached the listener.
        x.a_2 listener = new x.a_2() {
            public void a(w view, Bundle extras) { heard.add("extras"); }
            public void a(w view) { heard.add("a"); }
            public void b(w view) { heard.add("b"); }
            public void c(w view) { heard.add("c"); }
            public void a(Uri point, w view) { heard.add("point"); }
            public void b(Uri point, w view) { heard.add("redirect"); }
        };
        client.a(new WeakReference<>(listener));
        w page = new w(RuntimeEnvironment.getApplication());
        // An outside https link and a null link are both answered true.
        assertTrue(client.shouldOverrideUrlLoading(page, "https://elsewhere.test/a"));
        assertTrue(client.shouldOverrideUrlLoading(page, (String) null));
        assertTrue(heard.isEmpty());
    }
}
