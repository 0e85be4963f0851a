/*
 * Sends zzdlt a message map and uses Robolectric's WebView shadow to check what the source web
 * view loads and what the overlay page is told. overlays builds zzdlw over a web view factory, and
 * webView builds a 320 by 50 ad web view through zzchh. The first test makes the overlay with zza
 * before the message is handled, so the load's outcome has a page to reach. The second never makes
 * one. Both end the load by calling onPageFinished on the source's WebViewClient directly.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.decrypt_string;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The native overlay's html message (zzdlt): the page's content loads into the web view that sent
 * it, with its base url when it gives one, and its load's outcome is told to the overlay's page
 * (zzdlw.zzd).
 */
@RunWith(RobolectricTestRunner.class)
public class NativeOverlayHtmlTest {
    /**
     * The two message keys: the html to load and an optional base URL.
     */
    private static final String CONTENT = decrypt_string.decrypt(new int[]{17185, 78, 87, 68, 83, 77, 64, 88, 105, 85, 76, 77});
    private static final String BASE = decrypt_string.decrypt(new int[]{6420, 118, 117, 103, 113, 65, 102, 120});

    /**
     * One application instance serves both the source web view and the overlay factory.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The source web view that sends the message and receives the content.
     */
    private zzcgv webView() throws Exception {
        return zzchh.zza(app, zzcik.zzb(320, 50), "https://ad.example/", false, true, null, null,
                new zzcbt(1, 2, true), null, null, com.google.android.gms.a00ds.internal.zza.zza(), null, null, null, null);
    }

    /**
     * Built fresh for each test, so an overlay made in one test cannot receive the other test's
     * outcome.
     */
    private zzdlw overlays() {
        zzcit module = new zzcit(new zzcir().zzd(new zzcbt(1, 2, true)).zzc(app), null);
        zzdqu webViews = (zzdqu) new zzdqw(null, () -> app, () -> null, () -> null, new zzcji(module), null,
                () -> null, zzdaw::new, () -> null).zzb();
        return new zzdlw(webViews, new com.google.android.gms.a00ds.internal.client.zzq(app,
                com.google.android.gms.a00ds.AdSize.BANNER), null, null);
    }

    @Test
    public void thePagesHtmlLoadsAndItsOutcomeReachesTheOverlay() throws Exception {
        zzdlw overlays = overlays();
        // Creates the overlay page. It has to exist before the message is handled for the outcome
        // to be evaluated on it.
        WebView overlay = (WebView) overlays.zza();
        zzcgv source = webView();
        Map<String, String> message = new HashMap<>();
        message.put(CONTENT, "<p>ad</p>");
        message.put(BASE, "https://ad.example/base/");

        // zzdlt loads the content into the source it was given, not into the overlay.
        new zzdlt(overlays).zza(source, message);
        // With a base URL present, the content is loaded through loadDataWithBaseURL.
        assertEquals("https://ad.example/base/", shadowOf(source.zzG()).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("<p>ad</p>", shadowOf(source.zzG()).getLastLoadDataWithBaseURL().data);
        ((WebViewClient) source.zzN()).onPageFinished(source.zzG(), "https://ad.example/base/");
        // The overlay receives the load's result as evaluated JavaScript.
        String told = shadowOf(overlay).getLastEvaluatedJavascript();
        // The evaluated script carries the result's name and the value true. The script text is
        // passed as the failure message.
        assertTrue(told, told.contains("htmlLoadResult") && told.contains("true"));
    }

    @Test
    public void withoutABaseTheContentLoadsAsDataAndNoOverlayHearsNothing() throws Exception {
        zzdlw overlays = overlays();
        zzcgv source = webView();
        Map<String, String> message = new HashMap<>();
        message.put(CONTENT, "<p>ad</p>");

        new zzdlt(overlays).zza(source, message);
        // Without a base URL, the content goes through loadData instead.
        assertEquals("<p>ad</p>", shadowOf(source.zzG()).getLastLoadData().data);
        // No overlay was made yet: the outcome is only logged.
        ((WebViewClient) source.zzN()).onPageFinished(source.zzG(), "about:blank");
        // Nothing was evaluated on the source view either.
        assertNull(shadowOf(source.zzG()).getLastEvaluatedJavascript());
    }
}
