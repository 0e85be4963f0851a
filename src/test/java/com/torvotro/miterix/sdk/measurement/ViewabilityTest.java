package com.torvotro.miterix.sdk.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.List;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.Partner;
import com.torvotro.miterix.sdk.measurement.tracker.NativeAdSessionTracker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowLooper;

/**
 * Viewability: once the measurement provider has started (its class check at the start needs a
 * hidden name, so its task is run here), a native session over an ad's WebView sends its load
 * and, once, its impression to the page; switching tracking off finishes the session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ViewabilityTest.Scripts.class)
public class ViewabilityTest {

    /** Keeps every script the page gets: the session's state updates come on a timer beside the impression. */
    @Implements(WebView.class)
    public static class Scripts extends ShadowWebView {
        static final List<String> all = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            all.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    @Test
    public void nativeSessionSendsImpressionOnce() {
        new MeasurementInitTask(new DefaultMeasurementProvider(), RuntimeEnvironment.getApplication()).run();
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        NativeAdSessionTracker tracker = new NativeAdSessionTracker(Partner.createPartner("partner", "1.0"), webView, null);

        tracker.attach(webView);
        ShadowLooper.idleMainLooper();
        assertNotNull(tracker.adSession);
        assertTrue(tracker.adSession.isStarted());

        tracker.recordImpression();
        tracker.recordImpression();
        ShadowLooper.idleMainLooper();
        assertEquals(1, Scripts.all.stream().filter(js -> js.contains("publishImpression")).count());

        tracker.setTrackingEnabled(false);
        assertEquals(null, tracker.adSession);
    }
}
