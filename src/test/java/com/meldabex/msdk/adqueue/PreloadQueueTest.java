package com.meldabex.msdk.adqueue;

import static com.meldabex.msdk.MsdkTestSupport.await;
import static com.meldabex.msdk.MsdkTestSupport.useConfigServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.App;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.EntryFields;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.DaoLock;
import com.meldabex.msdk.foundation.db.ItemDao;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.LabeledValue;
import com.meldabex.msdk.videocommon.store.CampaignStore;
import com.valnezo.sdk.mediation.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The preload queue after the app's start: the app settings (from the local server) give the
 * queue's interval, a reward unit added to the queue is preloaded on its tick, and its stored
 * campaign's template is fetched from the local server; a unit that already has a ready campaign
 * is dropped from the queue instead.
 */
@RunWith(RobolectricTestRunner.class)
public class PreloadQueueTest {
    /** The settings' key of the queue's interval in seconds. */
    static final String INTERVAL_KEY = decrypt_string.decrypt(new int[]{49569, 192, 213, 211, 208, 213});

    @Test
    public void queuedRewardUnitIsPreloadedOnTheQueuesTick() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(((App) app).started().contains("msdk"));
        String appId = app.getString(R.string.msdk_app_id);
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/config/")) {
                    try {
                        return new MockResponse().setBody(new JSONObject().put(INTERVAL_KEY, 2).toString());
                    } catch (Exception e) {
                        return new MockResponse().setResponseCode(500);
                    }
                }
                return new MockResponse().setBody("<html><body>reward template</body></html>");
            }
        });
        server.start();
        try {
            useConfigServer(server);
            ConfigCache.getInstance().shouldRequest("unit-9", appId);
            await(() -> {
                EntryFields config = ConfigCache.getInstance().loadConfig(appId);
                return config != null && config.getDebugSessionCount() == 2;
            });

            // the unit's campaign, as an ad response stores it, with its template on the server
            JSONObject json = new JSONObject()
                    .put("id", "c-9").put("requestId", "rq-9").put("adType", 94)
                    .put("rewardTemplateMode", new JSONObject().put("templateUrl", server.url("/tpl/reward.html").toString()));
            CampaignStore.getInstance().saveCampaigns("unit-9", Collections.singletonList(CampaignEx.parseCampaignWithBackData(json)), "rq-9");

            // a unit that already has a ready campaign needs no preload: the tick drops it
            JSONObject ready = new JSONObject()
                    .put("id", "c-10").put("requestId", "rq-10").put("adType", 94)
                    .put("rewardTemplateMode", new JSONObject().put("templateUrl", server.url("/tpl/ready.html").toString()));
            DaoLock.getInstance(AdDatabaseHelper.getInstance(app)).insertCampaigns(Collections.singletonList(CampaignEx.parseCampaignWithBackData(ready)), "unit-10", "rq-10", 1);

            // the queue keeps the units it is given once it has started
            AdManager.getInstance().start();
            AdManager.getInstance().addRewardList("place-10", "unit-10");
            AdManager.getInstance().addRewardList("place-9", "unit-9");
            // nothing before the first tick (2 s)
            assertTrue(!paths.contains("/tpl/reward.html"));
            await(() -> paths.contains("/tpl/reward.html"));
            assertEquals(1, Collections.frequency(paths, "/tpl/reward.html"));
            assertTrue(!paths.contains("/tpl/ready.html"));
            List<String> stored = new ArrayList<>();
            for (LabeledValue item : ItemDao.getInstance(AdDatabaseHelper.getInstance(app)).queryByType(94)) {
                stored.add(item.getValue());
            }
            assertTrue(stored.toString(), stored.contains("unit-9") && !stored.contains("unit-10"));
        } finally {
            server.shutdown();
        }
    }
}
