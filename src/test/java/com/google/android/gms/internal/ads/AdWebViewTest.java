/*
 * These tests cover the ad web view built by zzchh.zza. They check how page messages are routed by
 * name to handlers, how load and render listeners fire, how calls into the page run as scripts,
 * and how the view moves into an overlay and is destroyed. Both tests build the view through make
 * and call its WebViewClient callbacks by hand, standing in for a loaded page.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdWebViewTest {

    /**
     * Builds a 320x50 view whose overlay listener is callbacks. Passing null leaves the view with
     * no listener, as the first test does.
     */
    private static zzcgv make(Application app, com.google.android.gms.a00ds.internal.zzl callbacks) throws zzchg {
        return zzchh.zza(app, zzcik.zzb(320, 50), "https://ad.example/", false, true, null, null,
                new zzcbt(1, 2, true), null, callbacks, com.google.android.gms.a00ds.internal.zza.zza(), null, null, null, null);
    }

    @Test
    public void pageMessagesReachTheirHandlersAndLoadsAreReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        zzcgv view = make(app, null);
        WebView webView = view.zzG();
        // The cast lets the test call the client's WebViewClient methods exactly as a page
        // navigation would.
        WebViewClient client = (WebViewClient) view.zzN();

        List<Object[]> seen = new ArrayList<>();
        zzbkd handler = (source, params) -> seen.add(new Object[]{source, params});
        view.zzad("resize", handler);
        // True means the client consumed the admsg url instead of loading it. Query parameters
        // reach the handler as a map of strings, so width is "300", not a number.
        assertTrue(client.shouldOverrideUrlLoading(webView, "admsg://resize?width=300&height=250"));
        assertEquals(1, seen.size());
        assertSame(view, seen.get(0)[0]);
        assertEquals("300", ((Map) seen.get(0)[1]).get("width"));
        // Other urls load in the view; messages of another name reach no handler.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://ad.example/next"));
        // No handler is registered under close, so seen stays at one entry.
        client.shouldOverrideUrlLoading(webView, "admsg://close");
        assertEquals(1, seen.size());
        // A removed handler hears nothing more.
        view.zzav("resize", candidate -> candidate == handler);
        client.shouldOverrideUrlLoading(webView, "admsg://resize?width=1");
        assertEquals(1, seen.size());

        // The load listener hears the first finished load once; the render listener too, also when
        // it is set after the page rendered.
        List<String> loads = new ArrayList<>();
        // The listener receives a loaded flag, a code, a message and the url, and the test records
        // "flag url".
        view.zzN().zzA((loaded, code, message, url) -> loads.add(loaded + " " + url));
        view.loadUrl("https://ad.example/");
        assertEquals("https://ad.example/", shadowOf(webView).getLastLoadedUrl());
        // The page finishes twice, but only one entry is recorded, because only the first finished
        // load is reported.
        client.onPageFinished(webView, "https://ad.example/");
        client.onPageFinished(webView, "https://ad.example/");
        assertEquals(List.of("true https://ad.example/"), loads);
        int[] renders = new int[1];
        // This render listener is set after the page already rendered, yet it runs once at once
        // without another finish.
        view.zzN().zzG(() -> renders[0]++);
        assertEquals(1, renders[0]);

        // Messages into the page run as scripts.
        view.zze("onReady", new JSONObject().put("a", 1));
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("onReady"));
    }

    @Test
    public void movesIntoAnOverlayAndIsDestroyedOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // opened[0] counts zzbk calls and opened[1] counts zzbl calls.
        int[] opened = new int[2];
        zzcgv view = make(app, new com.google.android.gms.a00ds.internal.zzl() {
            @Override
            public void zzbk() {
                opened[0]++;
            }

            @Override
            public void zzbl() {
                opened[1]++;
            }
        });
        assertNull(view.zzi());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // After zzak with an Activity, zzi returns that Activity, and the view's context is a
        // wrapper whose base is the same Activity.
        view.zzak(activity);
        assertSame(activity, view.zzi());
        assertSame(activity, view.getContext() instanceof android.content.ContextWrapper
                ? ((android.content.ContextWrapper) view.getContext()).getBaseContext() : null);
        // A non-null argument to zzaf opens the overlay (zzaA true) and calls zzbk. Null closes it
        // and calls zzbl, once each.
        view.zzaf(() -> { });
        assertTrue(view.zzaA());
        view.zzaf(null);
        assertFalse(view.zzaA());
        assertEquals(1, opened[0]);
        assertEquals(1, opened[1]);
        // With the Application as context, zzi returns null, so it only ever reports an Activity.
        view.zzak(app);
        assertNull(view.zzi());

        // A page told that its overlay closes is waited for until it is destroyed.
        view.zzW(0);
        assertTrue(view.zzax());
        // destroy sets zzaz and clears the wait flag. After that, loadUrl is ignored and the
        // shadow records no url.
        view.destroy();
        assertTrue(view.zzaz());
        assertFalse(view.zzax());
        view.loadUrl("https://ad.example/late");
        assertNull(shadowOf(view.zzG()).getLastLoadedUrl());
    }
}
