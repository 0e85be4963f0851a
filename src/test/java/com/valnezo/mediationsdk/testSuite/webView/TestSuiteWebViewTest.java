/*
 * Checks under Robolectric how the suite's page client and ready callback use an EventQueue bound
 * to a WebView. Events recorded in EventTracker before any load are sent as one call to the named
 * script function, but only once a page under the suite's address finishes loading. A ready notice
 * is held back until the queue is marked ready, while a close reaches the listener at once.
 */
package com.valnezo.mediationsdk.testSuite.webView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.valnezo.mediationsdk.testSuite.events.EventTracker;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The test suite's web page: its first event goes out once, when a page of the suite has loaded,
 * and readiness is passed on once the page is ready.
 */
@RunWith(RobolectricTestRunner.class)
public class TestSuiteWebViewTest {

    @Test
    public void firstEventIsSentOnceForTheSuitesPage() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        EventQueue queue = new EventQueue(webView, "onSuiteEvent");
        WebViewPageClient client = new WebViewPageClient(queue, "https://suite.example/");
        EventTracker.record("early error");

        // A page outside the suite's address runs no script at all.
        client.onPageFinished(webView, "https://other.example/");
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());

        // A page under the suite's address flushes the recorded events into onSuiteEvent(...) and
        // empties the tracker.
        client.onPageFinished(webView, "https://suite.example/index");
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("onSuiteEvent(") && script.contains("early error"));
        assertTrue(EventTracker.events().isEmpty());

        // The marker shows whether the second load runs anything; it stays the last script because
        // the first event has already gone out.
        webView.evaluateJavascript("marker", null);
        client.onPageFinished(webView, "https://suite.example/index");
        assertEquals("marker", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void readinessWaitsForThePage() {
        EventQueue queue = new EventQueue(new WebView(RuntimeEnvironment.getApplication()), "f");
        final List<String> heard = new ArrayList<>();
        ReadyCallback callback = new ReadyCallback(queue, new callbacks.ReadyListener() {
            @Override
            public void onUIReady() {
                heard.add("ready");
            }

            @Override
            public void onClosed() {
                heard.add("closed");
            }
        });
        // Before markReady, onUIReady is held back, while onClosed goes straight through.
        callback.onUIReady();
        callback.onClosed();
        assertEquals(List.of("closed"), heard);
        queue.markReady();
        // The held ready notice is delivered on the main looper, so the test moves it 600 ms
        // forward before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(List.of("closed", "ready"), heard);
    }
}
