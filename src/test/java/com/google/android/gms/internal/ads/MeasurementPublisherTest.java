/*
 * Checks the measurement session publishers. zzfml over a given web view turns JavaScript on and
 * starts a session by evaluating a startSession script with the session id, the app's package and
 * the escaped content url. It sends the view tree with publishState under rules tied to zzb's
 * reset time and to zzf's updates. zzfmo owns a web view made by zzk, drops it on zzc and destroys
 * it later on the main looper. Its client zzfmm ends the session when that page's renderer crashes
 * and leaves other pages alone.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The measurement library's session publishers (zzfmk over the page's web view, zzfml, zzfmo). */
@RunWith(RobolectricTestRunner.class)
public class MeasurementPublisherTest {

    @Test
    public void aSessionStartsInTheAdsPageWithItsIdAndTheAppsPackage() {
        // The app's start built the ads graph, which gave the library the app's context (zzfmb).
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull(zzfmb.zzb().zza());

        WebView page = new WebView(app);
        // JavaScript is turned off first, so the check after the constructor shows that zzfml
        // turns it on.
        page.getSettings().setJavaScriptEnabled(false);
        zzfml publisher = new zzfml(page);
        assertTrue(page.getSettings().getJavaScriptEnabled());

        zzflj session = new zzflj(publisher);
        publisher.zzg(session, new zzflh(zzfli.zza, new zzflp("sdk", "1.0"), "https://content.test/a", "ref", null, null));
        String script = shadowOf(page).getLastEvaluatedJavascript();
        // The script begins with a startSession call whose first argument is the session's own id
        // from zzh.
        assertTrue(script, script.startsWith("startSession(\"" + session.zzh() + "\","));
        assertTrue(script, script.contains(app.getPackageName()));
        // The content url appears with its slashes escaped, as JSON serialization writes them.
        assertTrue(script, script.contains("https:\\/\\/content.test\\/a"));
    }

    @Test
    public void theViewTreeIsSentOnceWhileHiddenAgainAfterAnUpdateAndNeverWhenOlderThanTheReset() {
        WebView page = new WebView(RuntimeEnvironment.getApplication());
        zzfml publisher = new zzfml(page);
        long reset = System.nanoTime();
        // zzb marks a reset, and states stamped earlier than the time taken just before it are
        // ignored.
        publisher.zzb();

        // A state one nanosecond older than the reset is dropped, so nothing has been evaluated
        // yet.
        publisher.zzd("{\"a\":1}", reset - 1);
        assertNull(shadowOf(page).getLastEvaluatedJavascript());
        // The first state after the reset is evaluated as a publishState call with the JSON as its
        // argument.
        publisher.zzd("{\"a\":2}", System.nanoTime());
        assertEquals("publishState({\"a\":2})", shadowOf(page).getLastEvaluatedJavascript());
        // A second zzd with no update in between sends nothing new, so the last script is still
        // the second state.
        publisher.zzd("{\"a\":3}", System.nanoTime());
        assertEquals("publishState({\"a\":2})", shadowOf(page).getLastEvaluatedJavascript());
        publisher.zzf("{\"a\":4}", System.nanoTime());
        // After zzf's update the next zzd is sent again.
        publisher.zzd("{\"a\":5}", System.nanoTime());
        assertEquals("publishState({\"a\":5})", shadowOf(page).getLastEvaluatedJavascript());

        // Dropping the view ends the session's reach into the page.
        publisher.zzc();
        // zzl turns false once zzc has dropped the view.
        assertFalse(publisher.zzl());
    }

    @Test
    public void aNativeSessionsOwnPageIsDestroyedFourSecondsAfterItsSetup() {
        zzfmo publisher = new zzfmo(new java.util.HashMap(), "key");
        publisher.zzk();
        // zza returns the page that zzk made, and zzc sets it back to null.
        WebView page = publisher.zza();
        assertNotNull(page);

        publisher.zzc();
        assertNull(publisher.zza());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Not destroyed after three seconds, but destroyed after five, so the delay lies between
        // the two.
        assertFalse(shadowOf(page).wasDestroyCalled());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(shadowOf(page).wasDestroyCalled());
    }

    @Test
    public void aCrashedRendererOfTheSessionsOwnPageEndsItAndOtherPagesAreLeftToTheDefault() {
        zzfmo publisher = new zzfmo(new java.util.HashMap(), "key");
        publisher.zzk();
        WebView page = publisher.zza();
        zzfmm client = new zzfmm(publisher);
        // A detail reporting a crash, handed to the client for both pages below.
        android.webkit.RenderProcessGoneDetail detail = new android.webkit.RenderProcessGoneDetail() {
            @Override
            public boolean didCrash() {
                return true;
            }

            @Override
            public int rendererPriorityAtExit() {
                return 0;
            }
        };

        WebView other = new WebView(RuntimeEnvironment.getApplication());
        // For a page the publisher does not own the client returns false, leaving the loss to the
        // default handling, and does not destroy the page.
        assertFalse(client.onRenderProcessGone(other, detail));
        assertFalse(shadowOf(other).wasDestroyCalled());

        // For its own page the client returns true, destroys the page and ends the session, so zzl
        // is false.
        assertTrue(client.onRenderProcessGone(page, detail));
        assertTrue(shadowOf(page).wasDestroyCalled());
        assertFalse(publisher.zzl());
    }
}
