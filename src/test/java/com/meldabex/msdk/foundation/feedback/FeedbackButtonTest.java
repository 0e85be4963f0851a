package com.meldabex.msdk.foundation.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.App;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.feedback2.BannerListener;
import com.meldabex.msdk.foundation.feedback2.BannerManager;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.widget.FeedBackButton;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The feedback button of an ad, after the app's start: a FeedBackButton in the ad's layout is
 * handed to BannerManager with the campaign and a listener; the resumed activity is the SDK's
 * current activity (the start registers the lifecycle callbacks), so the dialog is built on it up
 * to its texts: they come from the settings' DefaultStrings, whose resource fallbacks stand under
 * hidden names, so the lookup throws and no settings carry texts. A click therefore posts the
 * click report to the analytics host (this machine), then the not-shown report; no dialog opens
 * and the listener hears no onShow. (The report text is encoded under a hidden charset, so only
 * the posts are seen.)
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackButtonTest {

    @Test
    public void clickReportsAndFallsBackWhenNoDialogCanBeShown() throws Exception {
        assertTrue(((App) RuntimeEnvironment.getApplication()).started().contains("msdk"));
        MockWebServer server = new MockWebServer();
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setBody("{}"));
        }
        server.start();
        try {
            HostConfig.getInstance().analyticsHost = server.url("/analytics").toString();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout adLayout = new FrameLayout(activity);
            FeedBackButton button = new FeedBackButton(activity);
            button.setVisibility(View.GONE);
            adLayout.addView(button);
            activity.setContentView(adLayout);
            assertSame(activity, BannerManager.getInstance().getActivity(RuntimeEnvironment.getApplication()));
            try {
                SdkConfig.DefaultStrings.parse(new JSONObject());
                fail("the dialog texts' resources stand under hidden names");
            } catch (Resources.NotFoundException expected) {
            }

            CampaignEx campaign = CampaignEx.parseCampaignWithBackData(new JSONObject().put("id", "c-fb").put("requestId", "rq-fb"));
            campaign.setCampaignUnitId("unit-fb");
            campaign.setClickURL("https://click.invalid/c-fb");
            final List<String> heard = new ArrayList<>();
            BannerManager manager = BannerManager.getInstance();
            manager.setCampaign("unit-fb", campaign);
            manager.setFeedBackButton("unit-fb", button);
            manager.setBannerListener("unit-fb", new BannerListener() {
                @Override
                public void onError(String message) {
                    heard.add("error");
                }

                @Override
                public void onClick() {
                    heard.add("click");
                }

                @Override
                public void onShow() {
                    heard.add("show");
                }
            });
            assertSame(button, manager.getFeedBackButton("unit-fb"));
            assertEquals(View.VISIBLE, button.getVisibility());

            assertTrue(button.performClick());

            List<String> reports = new ArrayList<>();
            long end = System.currentTimeMillis() + 10000;
            while (reports.size() < 2 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                RecordedRequest request = server.takeRequest(50, TimeUnit.MILLISECONDS);
                if (request != null) {
                    reports.add(request.getMethod() + " " + request.getPath());
                }
            }
            assertEquals(2, reports.size());
            assertEquals("[POST /analytics, POST /analytics]", reports.toString());
            assertNull(ShadowDialog.getLatestDialog());
            assertTrue(heard.isEmpty());
            assertTrue(BannerManager.loading);
        } finally {
            server.shutdown();
        }
    }
}
