package com.meldabex.msdk.cache;

import static com.meldabex.msdk.MsdkTestSupport.await;
import static com.meldabex.msdk.MsdkTestSupport.useConfigServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.tools.ConfigStore;
import com.valnezo.sdk.mediation.R;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/**
 * The app settings from the config host: a unit's first request fetches them for the app id the
 * app started with, the reply is stored as the app's config, and the SDK's switches read it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    static final String UNIT_ID_KEY = decrypt_string.decrypt(new int[]{62271, 85, 82, 96, 74, 81, 86, 75});
    static final String AD_ENABLED_KEY = decrypt_string.decrypt(new int[]{7612, 223, 218, 222});

    @Test
    public void unitRequestFetchesAndStoresTheAppSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String appId = app.getString(R.string.msdk_app_id);
        MockWebServer server = new MockWebServer();
        JSONObject settings = new JSONObject().put(UNIT_ID_KEY, "1").put(AD_ENABLED_KEY, true).put("switch_x", 7);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(settings.toString());
            }
        });
        server.start();
        try {
            useConfigServer(server);
            ConfigCache cache = ConfigCache.getInstance();
            // No settings stored yet: a unit's request starts the fetch (unless the start's own
            // fetch, now also sent here, is on its way).
            cache.shouldRequest("unit-1", appId);

            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertNotNull(request);
            assertTrue(request.getPath().startsWith("/config/"));
            // The parameters are encoded under a charset name that is a hidden string, so the
            // request reaches the config path without them (README: hidden strings).

            await(() -> cache.loadConfig(appId) != null && cache.loadConfig(appId).getUnitId() == 1);
            EntryFields config = cache.loadConfig(appId);
            assertTrue(config.isAdEnabled());
            assertEquals(7, ConfigStore.getInstance().getInt("switch_x", 0));
            assertTrue(SdkState.getInstance().getLimiter().isAdEnabled());
            // The stored settings are fresh, so the next unit request starts no new fetch.
            assertFalse(cache.shouldRefresh(appId));
        } finally {
            server.shutdown();
        }
    }
}
