/*
 * Tests the click helpers. HttpRedirectFetcher follows one hop per fetch call, and ClickIntents
 * opens scheme urls and launches installed apps. The fetch test queues a 302 and then a 200,
 * calling fetch twice and feeding the first hop's target into the second. The intent test reads
 * what was started from Robolectric's shadow of the application.
 */
package com.meldabex.msdk.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.common.decrypt_string;
import com.meldabex.msdk.click.entity.ClickInfo;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Clicks after the app's start: a click's url is fetched hop by hop (a redirect gives its target,
 * a 200 its page), a deep link opens as a view intent, and an app that is not installed is not
 * launched.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickTest {
    /**
     * This is the response header name that carries the redirect target in the 302 reply.
     */
    static final String TARGET_HEADER = decrypt_string.decrypt(new int[]{56014, 130, 161, 173, 175, 186, 167, 161, 160});

    @Test
    public void redirectHopGivesItsTargetAndThePageItsBody() throws Exception {
        RuntimeEnvironment.getApplication();
        MockWebServer server = new MockWebServer();
        server.start();
        // The replies are enqueued after start because the 302's header needs the started server's
        // url.
        server.enqueue(new MockResponse().setResponseCode(302).addHeader(TARGET_HEADER, server.url("/landing").toString()));
        server.enqueue(new MockResponse().setBody("<html>landing</html>"));
        try {
            HttpRedirectFetcher fetcher = new HttpRedirectFetcher();
            ClickInfo hop = fetcher.fetch(server.url("/click").toString(), true, false, null);
            // In the returned ClickInfo, clickTime carries the HTTP status and campaignId the next
            // url, as these asserts show.
            assertEquals(302, hop.clickTime);
            assertEquals(server.url("/landing").toString(), hop.campaignId);
            ClickInfo page = fetcher.fetch(hop.campaignId, true, false, null);
            assertEquals(200, page.clickTime);
            assertEquals("<html>landing</html>", page.extra);
            // A 200 page has its body in extra and a null token.
            assertNull(page.token);
            // A market url is not fetched as a hop and gives null.
            assertNull(fetcher.fetch("market://details?id=x", true, false, null));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void deepLinkOpensAsAnIntentAndMissingAppIsNotLaunched() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(ClickIntents.openSchemeUrl(app, "market://details?id=com.example.game"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.example.game"), started.getData());
        // The view intent carries FLAG_ACTIVITY_NEW_TASK, which Android needs to start an activity
        // from a non-activity context such as the application.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Text with no scheme is refused with false.
        assertFalse(ClickIntents.openSchemeUrl(app, "no scheme"));

        assertFalse(ClickIntents.isPackageInstalled(app, "com.example.absent"));
        ClickIntents.launchApp(app, "com.example.absent");
        // launchApp with a package that is not installed starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
