/*
 * Switches ad-quality checks on through a Config for the "ads" section, then checks a page shown
 * in a Robolectric activity and waits for the BeaconListener's answer. The test requires the
 * tracker's controller to be running after the config, a single success callback, and the page's
 * creative id in the tracker's crid list. It also requires the storage directory to be empty
 * afterwards. Callbacks arrive through the main looper, so the wait loop idles it between short
 * sleeps.
 */
package com.ads.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.raltarix.commons.core.configs.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 4, ad quality: once a config switches quality checks on, a check of a shown ad captures the
 * screen (BitmapSaver), and the result reaches the ad's beacon listener; the image is let go.
 */
@RunWith(RobolectricTestRunner.class)
public class AdQualityTest {

    @Test
    public void enabledCheckCapturesTheScreenAndTellsTheListener() throws Exception {
        // Config.Companion.a is given the section name, JSON with adQuality.enabled set to true,
        // the account id and the current time; the next assertion expects the controller to be
        // running after this config.
        Config enabled = Config.Companion.a("ads", new JSONObject().put("adQuality", new JSONObject().put("enabled", true)),
                AppContextProvider.getAccountId(), System.currentTimeMillis());
        AdQualityTracker.INSTANCE.onConfigReceived(enabled);
        assertTrue(AdQualityTracker.controller.running.get());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdWebView page = new AdWebView(activity);
        page.setCreativeId("creative-q");
        activity.setContentView(page);
        List<String> heard = new ArrayList<>();
        BeaconListener listener = new BeaconListener() {
            @Override
            public void onSuccess() {
                heard.add("success");
            }

            @Override
            public void onFailure() {
                heard.add("failure");
            }
        };
        AdQualityTracker.INSTANCE.checkAdQuality(activity, page, "ad-q", true, new JSONObject().put("app", "a"), listener);
        // Up to 500 rounds of main-looper idling plus 10 ms sleeps, about five seconds, until
        // either callback adds to heard.
        for (int i = 0; i < 500 && heard.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(List.of("success"), heard);
        // The creative id set on the page must be recorded in the tracker's crid list once the
        // check has run.
        assertTrue(AdQualityTracker.INSTANCE.getCridList().contains("creative-q"));
        // The captured image was let go once delivered.
        File dir = new File(activity.getFilesDir(), SdkInfo.getStorageDir());
        // File.list() returns null when the directory does not exist, which also counts as no
        // image left behind.
        String[] left = dir.list();
        assertTrue(left == null || left.length == 0);
    }
}
