/*
 * Lays out a root holding a 300x250 ad container around the recording page, a 40x40 close button
 * and a GONE view. It then starts a session over it and parses the published tree. Nodes are
 * matched to views by screen position and width through find, and parentOf finds the node that
 * holds a given node by identity. Geometry is expected in density-independent units: pixels
 * divided by the display density. After the close button moves, walkAgain advances the main looper
 * so the next walk runs and waits for the publishStateUpdate it sends.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.FriendlyObstructionPurpose;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.Owner;
import com.common.decrypt_string;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The walkers measure the laid-out views of a started session and publish their geometry as JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class TreeWalkerTest {

    /**
     * Drains the shared task queue after each test, so a pending walk from this test completes
     * before the next begins.
     */
    @After
    public void settle() throws Exception {
        Pages.settle();
    }
    // The JSON keys, hidden as in JsonUtils.
    private static final String X = decrypt_string.decrypt(new int[]{24511, 199});
    private static final String Y = decrypt_string.decrypt(new int[]{8905, 176});
    private static final String WIDTH = decrypt_string.decrypt(new int[]{42388, 227, 253, 240, 224, 252});
    private static final String HEIGHT = decrypt_string.decrypt(new int[]{65230, 166, 171, 167, 169, 166, 186});
    private static final String CHILDREN = decrypt_string.decrypt(new int[]{34635, 40, 35, 34, 39, 47, 29, 34, 46, 60, 56});
    private static final String SESSION_ID = decrypt_string.decrypt(new int[]{34654, 63, 58, 13, 59, 45, 45, 55, 49, 48, 23, 58});
    private static final String OBSTRUCTION_FOR = decrypt_string.decrypt(new int[]{43278, 103, 125, 72, 124, 103, 107, 96, 106, 98, 119, 65, 108, 125, 122, 124, 123, 109, 122, 103, 97, 96, 72, 97, 124});
    private static final String OBSTRUCTION_PURPOSE = decrypt_string.decrypt(new int[]{45995, 205, 217, 194, 206, 197, 207, 199, 210, 228, 201, 216, 223, 217, 222, 200, 223, 194, 196, 197, 251, 222, 217, 219, 196, 216, 206});
    private static final String OBSTRUCTION_REASON = decrypt_string.decrypt(new int[]{39294, 24, 12, 23, 27, 16, 26, 18, 7, 49, 28, 13, 10, 12, 11, 29, 10, 23, 17, 16, 44, 27, 31, 13, 17, 16});

    @Test
    public void startedSessionGetsTheGeometryOfItsLaidOutViewsAndItsObstructions() throws Exception {
        Omid.activate(RuntimeEnvironment.getApplication());
        // Only create() runs here, so the views can be added before the activity is started,
        // resumed and made visible.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();
        FrameLayout root = new FrameLayout(activity);
        // The ad: a 300x250 container around the page (a WebView under Robolectric has no size).
        FrameLayout ad = new FrameLayout(activity);
        Pages.RecordingWebView page = new Pages.RecordingWebView(activity);
        ad.addView(page);
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(300, 250);
        adParams.leftMargin = 10;
        // The margins push the ad 10 px right and 20 px down inside root. The assertions still
        // read getLocationOnScreen, since the content frame adds its own offset.
        adParams.topMargin = 20;
        root.addView(ad, adParams);
        View close = new View(activity);
        // With no gravity the button sits at root's top-left and overlaps the ad's corner, which
        // is why it is registered as an obstruction.
        root.addView(close, new FrameLayout.LayoutParams(40, 40));
        View hidden = new View(activity);
        hidden.setVisibility(View.GONE);
        root.addView(hidden, new FrameLayout.LayoutParams(40, 40));
        activity.setContentView(root);
        controller.start().resume().visible();
        // Idling runs the pending layout passes, so each view has its size and position before the
        // session starts.
        shadowOf(Looper.getMainLooper()).idle();

        AdSession2 session = Pages.htmlSession(page, Owner.NATIVE);
        // The container, not the page, is the registered ad view, so it is the one whose node must
        // carry the session id.
        session.registerAdView(ad);
        session.addFriendlyObstruction(close, FriendlyObstructionPurpose.CLOSE_AD, "close button");
        try {
            session.start();
            // jsonArgument cuts out the text from the first ",{" to the last comma, the JSON
            // object between the id and the final argument.
            JSONObject tree = Pages.jsonArgument(Pages.awaitCall(page, "publishState"));
            JSONObject adNode = find(tree, ad);
            assertNotNull(tree.toString(), adNode);
            int[] location = new int[2];
            ad.getLocationOnScreen(location);
            float density = activity.getResources().getDisplayMetrics().density;
            assertEquals(location[0] / density, adNode.getDouble(X), 0.01);
            assertEquals(location[1] / density, adNode.getDouble(Y), 0.01);
            // Sizes are compared in dp: with density 1, 300 px stays 300, and with density 2 it
            // would be 150.
            assertEquals(300 / density, adNode.getDouble(WIDTH), 0.01);
            assertEquals(250 / density, adNode.getDouble(HEIGHT), 0.01);
            assertEquals(session.getAdSessionId(), adNode.getString(SESSION_ID));

            JSONObject closeNode = find(tree, close);
            // The obstruction's node names the session it obstructs as the first element of an
            // array, followed by its purpose and reason.
            assertEquals(session.getAdSessionId(), closeNode.getJSONArray(OBSTRUCTION_FOR).getString(0));
            assertEquals("CLOSE_AD", closeNode.getString(OBSTRUCTION_PURPOSE));
            assertEquals("close button", closeNode.getString(OBSTRUCTION_REASON));
            // The hidden view is left out: the root's node holds the ad and the close button only.
            assertEquals(2, parentOf(tree, adNode).getJSONArray(CHILDREN).length());

            // The next walks send the tree as an update, with the moved view where it now is. (The
            // comparison that would skip an unchanged tree reads keys hidden under other arrays than
            // the ones written, so with the string stand-in every walk's tree goes out.)
            close.offsetLeftAndRight(30);
            // The count returned includes earlier updates, so the latest one is at index updates -
            // 1.
            int updates = walkAgain(page);
            assertTrue(updates > 0);
            // find measures the button again, so the match only succeeds if the latest update has
            // the button 30 px further right.
            assertNotNull(find(Pages.jsonArgument(page.calls("publishStateUpdate").get(updates - 1)), close));
        } finally {
            session.finish();
        }
    }

    /** Lets the walker's next walk run and waits for the update it sends; returns the updates the page has. */
    private static int walkAgain(Pages.RecordingWebView page) throws InterruptedException {
        int before = page.calls("publishStateUpdate").size();
        // Advancing the clock by 200 ms lets the walker's scheduled next walk fire. The loop then
        // polls up to 2000 times at 5 ms, about ten seconds, for the result the task queue posts
        // back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        for (int i = 0; i < 2000 && page.calls("publishStateUpdate").size() == before; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page.calls("publishStateUpdate").size();
    }

    /** The node of a view: the one whose geometry matches the view's, searched depth first. */
    private static JSONObject find(JSONObject node, View view) throws Exception {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float density = view.getResources().getDisplayMetrics().density;
        JSONArray children = node.optJSONArray(CHILDREN);
        for (int i = 0; children != null && i < children.length(); i++) {
            JSONObject child = children.getJSONObject(i);
            // The match uses x, y and width within 0.01 dp and ignores height. Each child is
            // tested before its descendants, so an ancestor with the same origin and width would
            // be returned before the view itself.
            if (Math.abs(child.getDouble(X) - location[0] / density) < 0.01 && Math.abs(child.getDouble(Y) - location[1] / density) < 0.01
                    && Math.abs(child.getDouble(WIDTH) - view.getWidth() / density) < 0.01) {
                return child;
            }
            JSONObject found = find(child, view);
            if (found != null) {
                return found;
            }
        }
        // Returns null when no node below this one matches; the node passed in is never compared
        // itself.
        return null;
    }

    private static JSONObject parentOf(JSONObject node, JSONObject target) throws Exception {
        JSONArray children = node.optJSONArray(CHILDREN);
        for (int i = 0; children != null && i < children.length(); i++) {
            // The == comparison works because org.json's JSONArray returns the same stored
            // instance each time, the one find returned through getJSONObject.
            if (children.get(i) == target) {
                return node;
            }
            JSONObject found = parentOf(children.getJSONObject(i), target);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
