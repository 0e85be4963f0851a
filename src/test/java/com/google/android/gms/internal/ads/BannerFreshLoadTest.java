/*
 * These tests drive a banner loader's fresh load end to end. Only the engine's page is played by
 * hand: the test waits for each request script, answers it with an admsg reply url, and a
 * MockWebServer serves the ad page. loadUntilTheLastEngineRequest runs the shared sequence: clear
 * the recorded web views, serve the telephony service, start the load, answer the first request
 * with the server's url and a body, check the server was hit, then answer the second request with
 * the test's final answer and wait for a result. The callback collects the ad or "failed" into
 * results, and listener failures go to events.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.AdListener;
import com.google.android.gms.a00ds.AdRequest;
import com.google.android.gms.a00ds.AdSize;
import com.google.android.gms.a00ds.LoadAdError;
import com.google.android.gms.a00ds.internal.client.zzp;
import com.google.android.gms.a00ds.internal.client.zzq;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A banner loader's fresh load (zzfag, no answer in hand): the banner sub-graph (zzckr) sends the
 * request through the request graph (zzcxl) and the graph's request service (zzebw) to the
 * JavaScript engine (a web view, played here as in FreshRequestTest) and the server (a local one),
 * and the engine's last answer becomes the banner or a no fill.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FreshRequestTest.MadeWebViews.class)
public class BannerFreshLoadTest {
    /**
     * Matches a lowercase UUID, the id form a request script carries. The reply url must echo this
     * id so the answer pairs with its request.
     */
    private static final Pattern ID = Pattern.compile("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");
    /**
     * Pages already finished are kept here so that each page gets onPageFinished only once, even
     * across repeated polling rounds.
     */
    private final List<WebView> rendered = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private final List<Object> results = new ArrayList<>();

    /** Lets each new page render and waits for the engine request that carries the given text. */
    private String[] engineRequestWith(String text) throws Exception {
        List<WebView> made = FreshRequestTest.MadeWebViews.made;
        // Polls for up to ten seconds of uptime, idling the main looper each round so posted work
        // can create pages and evaluate scripts.
        long until = SystemClock.uptimeMillis() + 10000;
        while (SystemClock.uptimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            // Walks from the newest page back, so a later page's match is found first. The index
            // is returned so answer can look the same page up again.
            for (int i = made.size() - 1; i >= 0; i--) {
                WebView page = made.get(i);
                if (!rendered.contains(page)) {
                    rendered.add(page);
                    // Finishing a new page through its own client, then idling, lets any work that
                    // the finish posts run before the page's script is read.
                    shadowOf(page).getWebViewClient().onPageFinished(page, "about:blank");
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // Only each page's last evaluated script is searched for the text.
                String script = shadowOf(page).getLastEvaluatedJavascript();
                if (script != null && script.contains(text)) {
                    Matcher id = ID.matcher(script);
                    assertTrue(id.find());
                    // Returns the script, its request id, and the page index as a string, in that
                    // order; answer relies on positions 1 and 2.
                    return new String[]{script, id.group(), String.valueOf(i)};
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no request reached the engine's page");
    }

    private static void answer(String[] request, JSONObject result) {
        // request[2] is the page index from engineRequestWith, so the reply goes to the page that
        // sent the request.
        WebView page = FreshRequestTest.MadeWebViews.made.get(Integer.parseInt(request[2]));
        String replyMessage = decrypt_string.decrypt(new int[]{57842, 221, 128, 151, 129, 135, 158, 134});
        String idKey = decrypt_string.decrypt(new int[]{29336, 241, 252});
        // The reply url carries the request id and the JSON result, url-encoded. True means the
        // page's client consumed the message.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "admsg://" + replyMessage + "?"
                + idKey + "=" + request[1] + "&result=" + Uri.encode(result.toString())));
    }

    /** The server's parsed answer (zzfeg) under its hidden keys, with the given items. */
    private static JSONObject response(JSONArray items) throws Exception {
        // The given items sit in one object inside an array under the top-level key, next to an
        // empty object under a second key.
        return new JSONObject().put(decrypt_string.decrypt(new int[]{26691, 49, 38, 48, 51, 44, 45, 48, 38, 48}),
                new JSONArray().put(new JSONObject()
                        .put(decrypt_string.decrypt(new int[]{3937, 0, 5, 62, 2, 14, 15, 7, 8, 6, 18}), items)
                        .put(decrypt_string.decrypt(new int[]{25617, 114, 126, 124, 124, 126, 127}), new JSONObject())));
    }

    private zzfag loader(Application app) {
        // Only onAdFailedToLoad is recorded, as "failed code", so events shows load failures
        // alone.
        zzenm listeners = new zzenm();
        listeners.zzj(new com.google.android.gms.a00ds.internal.client.zzg(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                events.add("failed " + error.getCode());
            }
        }));
        // The supplier passed last hands back this same empty layout on every call.
        FrameLayout empty = new FrameLayout(app);
        // The graph that the app's start (app.App, MobileAds.initialize) built.
        return new zzfag(app, Runnable::run, new zzq(app, AdSize.BANNER), zzciq.zzb(app, null, 0), listeners, new zzenq(),
                new zzfeo(), () -> empty);
    }

    /**
     * zza adds "failed" and zzb adds the ad itself, so results shows either the ad or the failure.
     */
    private final zzeob callback = new zzeob() {
        @Override
        public void zza() {
            results.add("failed");
        }

        @Override
        public void zzb(Object ad) {
            results.add(ad);
        }
    };

    /** Loads through the loader; the engine's first answer sends the ad page's request to the server. */
    private zzfag loadUntilTheLastEngineRequest(Application app, MockWebServer server, JSONObject lastAnswer) throws Exception {
        // made is static and shared across tests. Clearing it makes page indexes refer only to
        // this load's pages.
        FreshRequestTest.MadeWebViews.made.clear();
        // The request's records read the network type from a TelephonyManager asked for under a
        // hidden service name (util.zzab.zzn): the app serves its own under that name.
        shadowOf(app).setSystemService(decrypt_string.decrypt(new int[]{34121, 57, 33, 38, 39, 44}),
                app.getSystemService(Context.TELEPHONY_SERVICE));
        zzfag loader = loader(app);
        // zzb returns true when it accepts the load, given a built request and the unit name.
        assertTrue(loader.zzb(zzp.zza.zza(app, new AdRequest.Builder().build().zza), "unit-1", null, callback));

        // The first engine request is recognized by the app's package name in its script, and it
        // must name the banner format.
        String[] first = engineRequestWith(app.getPackageName());
        assertTrue(first[0].contains("banner"));
        // Answers with the server's page url and the body "body-1" under the two keys. This makes
        // the request service fetch that url.
        answer(first, new JSONObject()
                .put(decrypt_string.decrypt(new int[]{6405, 112, 119, 105}), server.url("/page").toString())
                .put(decrypt_string.decrypt(new int[]{23080, 88, 71, 91, 92, 119, 88, 73, 90, 73, 69, 77, 92, 77, 90, 91}), "body-1"));
        // Waits up to ten seconds for the service's request. A null here means the engine answer
        // never reached the server.
        RecordedRequest sent = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(sent);
        assertEquals("/page", sent.getPath());

        // The second engine request is found by the server's body "ad-markup", which shows the
        // fetched page was passed on to the engine.
        answer(engineRequestWith("ad-markup"), lastAnswer);
        long until = SystemClock.uptimeMillis() + 10000;
        // Waits up to ten seconds for the callback, then returns either way so the tests'
        // assertions report what arrived.
        while (results.isEmpty() && SystemClock.uptimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return loader;
    }

    @Test
    public void aFreshBannerLoadGoesThroughTheRequestGraphToTheServerAndBackIntoTheLoadersContainer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(200).setBody("ad-markup"));
        // One response is queued, enough for the single page request that each load makes.
        server.start();
        try {
            zzfag loader = loadUntilTheLastEngineRequest(app, server,
                    response(new JSONArray().put(new JSONObject().put("zzx", "fresh-banner"))));
            assertEquals(1, results.size());
            zzcrp ad = (zzcrp) results.get(0);
            assertEquals("fresh-banner", ad.zzl().zzg());
            assertEquals("unit-1", ad.zzp().zza.zza.zzf);
            assertEquals(1, loader.zzd().getChildCount());
            // The loader's container holds exactly the ad's view, and no listener failure was
            // told.
            assertEquals(ad.zzc(), loader.zzd().getChildAt(0));
            assertTrue(events.isEmpty());
        } finally {
            // Shutting down in finally frees the server even when an assertion fails.
            server.shutdown();
        }
    }

    @Test
    public void anAnswerWithoutItemsIsANoFill() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(200).setBody("ad-markup"));
        server.start();
        try {
            // An answer with an empty item list ends as a no fill: the callback fails, the
            // listener gets code 3, and the container stays empty.
            zzfag loader = loadUntilTheLastEngineRequest(app, server, response(new JSONArray()));
            assertEquals(List.of("failed"), results);
            assertEquals(List.of("failed 3"), events);
            assertEquals(0, loader.zzd().getChildCount());
        } finally {
            server.shutdown();
        }
    }
}
