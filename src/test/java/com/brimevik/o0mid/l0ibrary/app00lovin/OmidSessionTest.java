/*
 * Checks that activation takes hold once per application and that an HTML session's start, events
 * and finish reach the page as script calls. It also checks that AdEvents and MediaEvents follow
 * the session's owners and its life between start and finish. The last test covers a native
 * session that builds its own WebView, evaluates a verification tag in it, and destroys it some
 * time after finishing. Sessions over a RecordingWebView are read back through calls(), while the
 * native session's WebView is read through its ShadowWebView's last evaluated script. The after
 * hook drains the shared task queue between tests.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.os.Looper;
import android.webkit.WebView;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdEvents;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSessionConfiguration;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSessionContext;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.CreativeType;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.ImpressionType;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.Owner;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.Partner;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.VerificationScriptResource;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.media.MediaEvents;
import com.brimevik.o0mid.l0ibrary.app00lovin.internal.ContextProvider2;
import com.common.decrypt_string;

import java.net.URL;
import java.time.Duration;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWebView;

/**
 * Activation, and ad sessions whose steps reach the page as script calls.
 */
@RunWith(RobolectricTestRunner.class)
public class OmidSessionTest {

    @After
    public void settle() throws Exception {
        Pages.settle();
    }

    @Test
    public void activationStartsTheLibraryOncePerApplication() {
        Application app = RuntimeEnvironment.getApplication();
        Omid.activate(app);
        // The second activation passes a wrapper around the same application. The assertSame below
        // shows that the context kept is the application itself, not the wrapper.
        Omid.activate(new ContextWrapper(app));
        assertTrue(Omid.isActive());
        assertSame(app, ContextProvider2.getInstance().getContext());
        // The parts started once: one output device receiver, however often the app activates.
        String plugAction = decrypt_string.decrypt(new int[]{29490, 83, 92, 86, 64, 93, 91, 86, 28, 95, 87, 86, 91, 83, 28, 83, 81, 70, 91, 93, 92, 28, 122, 118, 127, 123, 109, 115, 103, 118, 123, 125, 109, 98, 126, 103, 117});
        // After two activations the receivers with the hidden output device action are counted;
        // the count must be exactly 1.
        int receivers = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction(plugAction)) {
                receivers++;
            }
        }
        assertEquals(1, receivers);
        // A null context is refused with IllegalArgumentException even though the library is
        // already active.
        assertThrows(IllegalArgumentException.class, () -> Omid.activate(null));
    }

    @Test
    public void htmlSessionStepsReachThePageThroughThePublisherAndTheTaskQueue() throws Exception {
        Omid.activate(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Pages.RecordingWebView page = new Pages.RecordingWebView(activity);
        activity.setContentView(page);
        AdSession2 session = Pages.htmlSession(page, Owner.NATIVE);
        String id = "\"" + session.getAdSessionId() + "\"";
        try {
            // AdEvents can be created before start because the impression owner is NATIVE; the
            // next test shows a JAVASCRIPT owner refused.
            AdEvents events = AdEvents.createAdEvents(session);
            session.start();
            // Nothing idles the looper between start and this check, so start sends the first
            // volume call synchronously. Only the id prefix is compared, because the level depends
            // on the device's volume.
            assertTrue(page.calls("setDeviceVolume").get(0).startsWith("setDeviceVolume(" + id + ","));
            String start = page.calls("publish").get(0);
            // The start call's JSON must carry the partner name from htmlSession and the
            // impression owner.
            assertTrue(start, start.startsWith("publish(" + id + ",{") && start.contains("\"partnerName\":\"partner\"")
                    && start.contains("\"impressionOwner\":\"NATIVE\""));
            // The walker's tree comes through the task queue.
            assertTrue(Pages.awaitCall(page, "publishState").startsWith("publishState(" + id + ",{"));
            events.loaded();
            events.impressionOccurred();
            // Load and impression reach the page without waiting on the looper, exactly once each.
            assertEquals(Collections.singletonList("publishImpression(" + id + ")"), page.calls("publishImpression"));
            assertEquals(1, page.calls("publishLoaded").size());
        } finally {
            session.finish();
        }
        // A second finish on an already finished session must not send a second publishFinish, as
        // the single-element list check shows.
        session.finish();
        assertEquals(Collections.singletonList("publishFinish(" + id + ")"), page.calls("publishFinish"));
    }

    @Test
    public void eventsKeepToTheSessionsOwnersAndLife() {
        Omid.activate(RuntimeEnvironment.getApplication());
        WebView page = new WebView(RuntimeEnvironment.getApplication());
        // A configuration whose impression owner is NONE is refused at creation.
        assertThrows(IllegalArgumentException.class, () -> AdSessionConfiguration.createAdSessionConfiguration(
                CreativeType.HTML_DISPLAY, ImpressionType.UNSPECIFIED, Owner.NONE, Owner.NONE, false));
        AdSession2 scripted = Pages.htmlSession(page, Owner.JAVASCRIPT);
        // htmlSession gives this session a JAVASCRIPT impression owner and a NONE media owner, and
        // creating either events object from native code throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> AdEvents.createAdEvents(scripted));
        assertThrows(IllegalStateException.class, () -> MediaEvents.createMediaEvents(scripted));
        // Finishing a session that never started throws nothing.
        scripted.finish();
        AdSession2 session = Pages.htmlSession(page, Owner.NATIVE);
        AdEvents events = AdEvents.createAdEvents(session);
        // The same events object fails before start, works after start, and fails again after
        // finish.
        assertThrows(IllegalStateException.class, events::impressionOccurred);
        session.start();
        events.impressionOccurred();
        session.finish();
        assertThrows(IllegalStateException.class, events::impressionOccurred);
    }

    @Test
    public void nativeSessionLoadsTheServiceScriptIntoItsOwnWebViewAndDropsItAfterFinish() throws Exception {
        Omid.activate(RuntimeEnvironment.getApplication());
        URL script = new URL("https://verifier.test/verify.js");
        // A native context with a partner, service script text, one verification resource with
        // vendor key "vendor" and parameters "p=1", and two null arguments.
        AdSessionContext context = AdSessionContext.createNativeAdSessionContext(Partner.createPartner("partner", "1.0"),
                "serviceScript();", Collections.singletonList(
                        VerificationScriptResource.createVerificationScriptResourceWithParameters("vendor", script, "p=1")),
                null, null);
        AdSession2 session = AdSession2.createAdSession(AdSessionConfiguration.createAdSessionConfiguration(
                CreativeType.HTML_DISPLAY, ImpressionType.UNSPECIFIED, Owner.NATIVE, Owner.NATIVE, false), context);
        // The native session's publisher holds a WebView the library made, not one the test
        // supplied.
        WebView own = session.getAdSessionStatePublisher().getWebView();
        ShadowWebView shadow = shadowOf(own);
        // The context names its single injected resource with an id of its own; the first and only
        // key is taken.
        String resourceId = context.getInjectedResourcesMap().keySet().iterator().next();
        String tag = shadow.getLastEvaluatedJavascript();
        // The tag is already evaluated before start. JSONObject.quote turns the URL into the
        // quoted form org.json writes, so the test matches the escaped text rather than the raw
        // URL.
        assertTrue(tag, tag.contains(JSONObject.quote(script.toString())) && tag.contains("\"" + resourceId + "\""));
        session.start();
        String start = shadow.getLastEvaluatedJavascript();
        // The start call maps the resource's id to an object that begins with its vendor key.
        assertTrue(start, start.startsWith("publish(") && start.contains("\"" + resourceId + "\":{\"vendorKey\":\"vendor\""));
        // MediaEvents is allowed here because both owners in this configuration are NATIVE.
        MediaEvents.createMediaEvents(session).skipped();
        assertTrue(shadow.getLastEvaluatedJavascript().contains("\"skipped\""));
        session.finish();
        // The finish call is evaluated at once; only the WebView's destruction is delayed.
        assertTrue(shadow.getLastEvaluatedJavascript().startsWith("publishFinish("));
        // Kept two seconds at least, so that the page can send the finish on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        // idleFor advances the paused main looper's clock. At 1900 ms the WebView is still alive,
        // and after 2200 ms more (4100 ms in total) it has been destroyed, bracketing when destroy
        // runs.
        assertFalse(shadow.wasDestroyCalled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200));
        assertTrue(shadow.wasDestroyCalled());
    }
}
