package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.decrypt_string;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * A fresh ad request (nothing kept): its parcel from the request graph (zzcxl), then the request
 * service (zzebw): the component graph that the app's start built makes the request's signal
 * graph (zzckm.zzr, zzcka), whose sources fill
 * the request's signals; the JavaScript engine (a web view, played here) turns them into the ad
 * page's request, which goes to the server (a local one), and the engine's last answer comes back
 * to the caller as a stream.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FreshRequestTest.MadeWebViews.class)
public class FreshRequestTest {

    /** Keeps the web views that get a client, so the test can play the engine's page. */
    @Implements(WebView.class)
    public static class MadeWebViews extends ShadowWebView {
        static final List<WebView> made = new ArrayList<>();
        @RealObject
        WebView real;

        @Implementation
        @Override
        protected void setWebViewClient(WebViewClient client) {
            super.setWebViewClient(client);
            made.add(real);
        }
    }

    private static final Pattern ID = Pattern.compile("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");

    /** The caller's side: the answer's stream or the failure. */
    private static final class Caller implements zzbvw {
        final CompletableFuture<Object> result = new CompletableFuture<>();

        @Override
        public void zze(com.google.android.gms.a00ds.internal.util.zzbb error) {
            result.complete(error);
        }

        @Override
        public void zzf(ParcelFileDescriptor answer) {
            result.complete(answer);
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    private static final List<WebView> rendered = new ArrayList<>();

    /**
     * Lets each new engine page render and waits for the request script that carries the given
     * text; gives the script, its request id and its page's index.
     */
    private static String[] engineRequestWith(String text) throws Exception {
        long until = SystemClock.uptimeMillis() + 10000;
        while (SystemClock.uptimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = MadeWebViews.made.size() - 1; i >= 0; i--) {
                WebView page = MadeWebViews.made.get(i);
                if (!rendered.contains(page)) {
                    rendered.add(page);
                    shadowOf(page).getWebViewClient().onPageFinished(page, "about:blank");
                    shadowOf(Looper.getMainLooper()).idle();
                }
                String script = shadowOf(page).getLastEvaluatedJavascript();
                if (script != null && script.contains(text)) {
                    Matcher id = ID.matcher(script);
                    assertTrue(id.find());
                    return new String[]{script, id.group(), String.valueOf(i)};
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no request reached the engine's page");
    }

    private static void answer(String[] request, JSONObject result) {
        WebView page = MadeWebViews.made.get(Integer.parseInt(request[2]));
        String replyMessage = decrypt_string.decrypt(new int[]{57842, 221, 128, 151, 129, 135, 158, 134});
        String idKey = decrypt_string.decrypt(new int[]{29336, 241, 252});
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "admsg://" + replyMessage + "?"
                + idKey + "=" + request[1] + "&result=" + Uri.encode(result.toString())));
    }

    @Test
    public void freshRequestCollectsItsSignalsGoesToTheServerAndBack() throws Exception {
        MadeWebViews.made.clear();
        rendered.clear();
        Application app = RuntimeEnvironment.getApplication();
        // The request's records read the network type from a TelephonyManager asked for under a
        // hidden service name (util.zzab.zzn): the app serves its own under that name.
        shadowOf(app).setSystemService(decrypt_string.decrypt(new int[]{34121, 57, 33, 38, 39, 44}),
                app.getSystemService(Context.TELEPHONY_SERVICE));
        // Built by app.App's start (MobileAds.initialize); the graph is the service's signal graph maker.
        zzciq graph = zzciq.zzb(app, null, 0);
        zzebw service = new zzebw(app, graph.zzA(), new zzbwm() { }, graph, new zzeco(), new ArrayDeque(), new zzecl() { }, null);

        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(200).setBody("ad-markup"));
        server.start();
        try {
            // The request parcel, from the client's signals (the device source) through the request
            // graph (zzcxl).
            zzevb clientSignals = new zzevb(app, zzcca.zza, Collections.singleton(new zzevg(null, new zzciw(app)).zzb()),
                    new zzfkh(null), (zzdtp) zzckm.zzT((zzckm) graph).zzb());
            zzbwa params = (zzbwa) new zzcxl(new zzfiu(graph.zzA()), zzcbt.zza(), app.getApplicationInfo(), app.getPackageName(),
                    Arrays.asList("banner"), app.getPackageManager().getPackageInfo(app.getPackageName(), 0),
                    zzhdo.zza(() -> zzgbb.zzh("agent/1")), com.google.android.gms.a00ds.internal.zzt.zzo().zzi(), "fresh-1",
                    clientSignals, new zzfeq(null, false), () -> { }).zzc().get(10, TimeUnit.SECONDS);
            Caller caller = new Caller();
            service.zzg(params, caller);

            // The signal graph's sources filled the request's signals, which went to the engine.
            String[] first = engineRequestWith(app.getPackageName());
            assertTrue(first[0].contains("banner"));
            assertTrue(first[0].contains("\"cores\""));
            assertFalse(caller.result.isDone());

            // The engine's answer: the ad page's address, body and headers, under their hidden keys.
            answer(first, new JSONObject()
                    .put(decrypt_string.decrypt(new int[]{6405, 112, 119, 105}), server.url("/page").toString())
                    .put(decrypt_string.decrypt(new int[]{23080, 88, 71, 91, 92, 119, 88, 73, 90, 73, 69, 77, 92, 77, 90, 91}), "body-1")
                    .put(decrypt_string.decrypt(new int[]{10801, 65, 67, 84, 65, 67, 94, 82, 84, 66, 66, 94, 67, 110, 87, 93, 80, 86, 66}),
                            new JSONObject().put("X-Ad", "7")));

            RecordedRequest sent = server.takeRequest(10, TimeUnit.SECONDS);
            assertNotNull(sent);
            assertEquals("/page", sent.getPath());
            assertEquals("body-1", sent.getBody().readUtf8());
            assertEquals("agent/1", sent.getHeader("User-Agent"));

            // The server's answer goes to the engine's last request, whose answer is the caller's.
            String[] last = engineRequestWith("ad-markup");
            answer(last, new JSONObject().put("ad", "done"));
            Object result = caller.result.get(10, TimeUnit.SECONDS);
            assertTrue(String.valueOf(result), result instanceof ParcelFileDescriptor);
            // Under Robolectric the pipe is a file, so a read can reach its end before the writer
            // has written: read on until the answer is there.
            try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream((ParcelFileDescriptor) result)) {
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                byte[] buffer = new byte[256];
                long until = SystemClock.uptimeMillis() + 10000;
                while (!text.toString("UTF-8").contains("done") && SystemClock.uptimeMillis() < until) {
                    int count = in.read(buffer);
                    if (count > 0) {
                        text.write(buffer, 0, count);
                    } else {
                        Thread.sleep(20);
                    }
                }
                assertTrue(text.toString("UTF-8"), text.toString("UTF-8").contains("done"));
            }
        } finally {
            server.shutdown();
        }
    }
}
