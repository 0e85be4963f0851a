package com.raltarix.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 6, the raltarix media classes: the embedded browser (o3) with its page (t3) and client (s3):
 * web links load in the page, other links open in an app and tell that the user left; its buttons
 * close it.
 */
@RunWith(RobolectricTestRunner.class)
public class EmbeddedBrowserTest {

    @Test
    public void linksOfTheBrowserPageAndItsCloseButton() {
        Application app = RuntimeEnvironment.getApplication();
        o3 browser = new o3(app);
        browser.b = new t3(app);
        browser.addView(browser.b);
        List<String> heard = new ArrayList<>();
        browser.setUserLeftApplicationListener(() -> heard.add("left"));
        browser.setEmbeddedBrowserUpdateListener(() -> heard.add("close"));
        s3 client = new s3(() -> heard.add("callback"));

        // A web link is loaded by the page itself.
        assertFalse(client.shouldOverrideUrlLoading(browser.b, "https://ads.test/page"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // Another link opens in an app: the ad hears the user left; with no history the browser closes.
        assertTrue(client.shouldOverrideUrlLoading(browser.b, "market://details?id=test.app"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=test.app"), opened.getData());
        assertEquals(List.of("callback", "left", "close"), heard);
        // Links are swallowed for a moment after one was handled.
        assertTrue(client.shouldOverrideUrlLoading(browser.b, "https://ads.test/other"));

        // The close button closes on release.
        LinearLayout bar = new LinearLayout(app);
        browser.b(bar, 1f, new LinearLayout.LayoutParams(10, 10));
        bar.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("close", heard.get(heard.size() - 1));
        assertEquals(4, heard.size());
        browser.a();
        assertNull(browser.b);
    }
}
