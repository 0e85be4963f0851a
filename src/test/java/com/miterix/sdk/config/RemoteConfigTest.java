/*
 * Parses app configs with the manager's appConfigSource and hands the results to
 * ConfigFetchCallback, as the app config request would. It then reads units back through
 * ConfigLoader and checks the inherited display and format values, the features fetch made against
 * a local server, event filtering by the units' tracks, and the include and exclude filters on
 * feature rules. The tests change state on IAConfigManager.instance (server url, loaded units,
 * event batcher), so each test sets what it needs before it acts.
 */
package com.miterix.sdk.config;

import static com.miterix.sdk.MiterixTestSupport.appConfig;
import static com.miterix.sdk.MiterixTestSupport.await;
import static com.miterix.sdk.MiterixTestSupport.loadConfig;
import static com.miterix.sdk.MiterixTestSupport.take;
import static com.miterix.sdk.MiterixTestSupport.useServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.common.decrypt_string;
import com.miterix.sdk.MiterixTestSupport;
import com.miterix.sdk.config.global.FeaturesConfig;
import com.miterix.sdk.config.global.FilterContext;
import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.network.ActionLatencyType;
import com.miterix.sdk.network.EventRequest;
import com.torvotro.miterix.sdk.config.enums.Track;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.torvotro.miterix.sdk.config.global.features.TimeoutFeature;
import com.torvotro.miterix.sdk.external.InvalidAppIdException;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app config: RemoteConfigLoader builds the ad units from the server's JSON with the
 * defaults of the levels above, the loaded config starts the features fetch, and the units'
 * tracks decide which events are sent.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @Test
    public void loadedAppConfigGivesUnitsAndFetchesTheFeatures() throws Exception {
        MockWebServer server = new MockWebServer();
        // Only the features path has an answer; any other request gets a 404, so the start's own
        // fetches can't use it up.
        server.setDispatcher(new MiterixTestSupport.Routes().answer("/features/" + IAConfigManager.instance.appId, new MockResponse().setBody("{\"features\":{\"timeouts\":[{\"name\":\"t\",\"settings\":[{\"id\":\"a\",\"params\":{\"banner_timeout\":\"1234\"}}]}]}}")));
        server.start();
        try {
            // The server url is set before the result is delivered, so the features fetch it
            // starts goes to this server.
            useServer(server);
            IAConfigManager manager = IAConfigManager.instance;
            IAConfigManager.ConfigResult result = (IAConfigManager.ConfigResult) manager.appConfigSource.parse(appConfig("spot1", "u1", "banner", "[\"errors\"]"));
            // The last argument is false, unlike loadConfig's true, and the test expects this
            // delivery to start the features fetch.
            new ConfigFetchCallback(manager).onResult(result, null, false);

            assertTrue(IAConfigManager.isConfigLoaded());
            AdUnitConfig unit = ConfigLoader.findUnitConfig("u1");
            // The unit found by its id must be the same object as the first item of its spot's
            // list.
            assertSame(unit, ConfigLoader.load("spot1").itemAt(0));
            assertEquals(UnitDisplayType.BANNER, unit.displayConfig.displayType);
            // Priority 10, count 6 and the 4000 ms timeout are not given on the unit; they come
            // from the header's display and format. maxSize 2048 is in neither, so it comes from
            // the code's default.
            assertEquals(Integer.valueOf(10), unit.displayConfig.priority);
            assertEquals(Integer.valueOf(6), unit.displayConfig.count);
            assertEquals(Integer.valueOf(4000), unit.formatConfig.timeoutMs);
            assertEquals(Integer.valueOf(2048), unit.formatConfig.maxSize);
            assertTrue(unit.trackConfig.tracks.contains(Track.ERRORS));

            // take idles the main looper while it waits, and passes over requests for other paths.
            take(server, "/features/" + manager.appId);
            await(() -> manager.featuresConfigHolder.config != null);
            // The setting's "banner_timeout" value "1234" must come back as the banner timeout,
            // not the fallback of 5000.
            assertEquals(1234, manager.globalConfig.getFeature(TimeoutFeature.class).getValue("banner", "timeout", 5000));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void unitValuesFallBackToTheDefaultsAndStayInTheirLimits() throws Exception {
        IAConfigManager manager = IAConfigManager.instance;
        String json = "{\"header\":{\"appId\":\"" + manager.appId + "\",\"display\":{\"priority\":70}},"
                + "\"units\":[{\"unitId\":\"s\",\"scope\":\"" + decrypt_string.decrypt(new int[]{1866, 44, 43, 38, 57, 47}) + "\",\"adUnits\":["
                + "{\"id\":\"r\",\"slot\":\"1\",\"format\":{\"displayType\":\"rewarded\",\"enabled\":true}},"
                + "{\"id\":\"b\",\"slot\":\"2\",\"display\":{\"displayType\":\"banner\",\"count\":4}},"
                + "{\"slot\":\"3\"}]}]}";
        // The config is only parsed here, not delivered, so these units never reach ConfigLoader.
        IAConfigManager.ConfigResult result = (IAConfigManager.ConfigResult) manager.appConfigSource.parse(json);
        ItemList units = result.itemLists.get("s");
        assertFalse(units.enabled);
        // Three ad units are listed but two are expected; the entry with only a slot and no id is
        // dropped.
        assertEquals(2, units.items.size());
        AdUnitConfig rewarded = result.adUnits.get("r");
        assertEquals(UnitDisplayType.REWARDED, rewarded.displayConfig.displayType);
        // The rewarded unit gives no count or timeout, so the test expects defaults of -1 and
        // 5000.
        assertEquals(Integer.valueOf(-1), rewarded.displayConfig.count);
        assertEquals(Integer.valueOf(5000), rewarded.formatConfig.timeoutMs);
        AdUnitConfig banner = result.adUnits.get("b");
        // The header's priority of 70 must not show up on the banner unit, and its count stays
        // null even though the JSON gives 4.
        assertNull(banner.displayConfig.priority);
        assertNull(banner.displayConfig.count);
        assertEquals(Integer.valueOf(1), banner.requestLimits.firstLimit);

        try {
            // The same JSON under another app id must be rejected with InvalidAppIdException.
            manager.appConfigSource.parse(json.replace(manager.appId, "9"));
            fail();
        } catch (InvalidAppIdException expected) {
        }
    }

    @Test
    public void errorEventsAreSentOnlyForUnitsThatTrackErrors() throws Exception {
        IAConfigManager manager = IAConfigManager.instance;
        // Setting running to false and clearing pending leaves pending to hold only this test's
        // events, which the checks then read as text.
        manager.eventBatcher.running = false;
        manager.eventBatcher.pending.clear();
        loadConfig(appConfig("spot2", "u2", "banner", "[\"events\"]"));
        MiterixAdRequest request = new MiterixAdRequest("spot2");
        request.setSelectedUnitConfig(ConfigLoader.findUnitConfig("u2"));
        // spot2's unit tracks only "events", so this CAUGHT_EXCEPTION report must never reach
        // pending.
        new EventRequest.EventReporter(ActionLatencyType.CAUGHT_EXCEPTION, request, null, null).addParams("k", "untracked").send(null);

        loadConfig(appConfig("spot3", "u3", "banner", "[\"errors\"]"));
        request = new MiterixAdRequest("spot3");
        request.setSelectedUnitConfig(ConfigLoader.findUnitConfig("u3"));
        new EventRequest.EventReporter(ActionLatencyType.CAUGHT_EXCEPTION, request, null, null).addParams("k", "tracked").send(null);

        // The tracked event arrives asynchronously, so the test waits for it first. The untracked
        // check comes after it, so it can't pass just because nothing has arrived yet.
        await(() -> manager.eventBatcher.pending.toString().contains("\"tracked\""));
        assertFalse(manager.eventBatcher.pending.toString().contains("untracked"));
    }

    @Test
    public void featureRulesApplyOnlyWhereTheirFiltersMatch() throws Exception {
        String id = decrypt_string.decrypt(new int[]{0xafd4, 0xb0, 0xb1, 0xb9, 0xb5, 0xba, 0xb0});
        FeaturesConfig config = FeaturesConfig.parse(new JSONObject("{\"features\":{\"timeouts\":["
                + "{\"name\":\"all\",\"priority\":1,\"settings\":[{\"id\":\"a\",\"params\":{\"timeout\":\"100\",\"retries\":\"1\"}}]},"
                + "{\"name\":\"mine\",\"priority\":5,\"settings\":[{\"id\":\"m\",\"params\":{\"timeout\":\"200\"}}],\"include\":{\"" + id + "\":[7]}},"
                + "{\"name\":\"others\",\"priority\":9,\"settings\":[{\"id\":\"o\",\"params\":{\"timeout\":\"300\"}}],\"exclude\":{\"" + id + "\":[7]}}]}}"));
        // The rules apply only after applyFilter runs with a context, and running it again
        // re-selects them.
        GlobalConfig global = new GlobalConfig(config);
        FilterContext ctx = new FilterContext();
        ctx.appId = 7L;
        global.applyFilter(ctx);
        TimeoutFeature feature = global.getFeature(TimeoutFeature.class);
        // With 7 in the context, the test expects "mine" (priority 5) to give timeout 200, while
        // retries 1 still comes from "all", which has no filter.
        assertEquals(200, feature.getValue("banner", "timeout", 0));
        assertEquals(1, feature.getValue("banner", "retries", 0));

        ctx.appId = 8L;
        global.applyFilter(ctx);
        // With 8, "mine" no longer matches and "others" (priority 9) excludes only 7, so the
        // timeout becomes 300.
        assertEquals(300, feature.getValue("banner", "timeout", 0));
    }
}
