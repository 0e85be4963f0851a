/*
 * Checks DeviceInfoCollector's JSON device block. It must carry the current config's API key, plus
 * an identifier only from a provider whose result is OK; a result marked UNAVAILABLE adds nothing.
 * The identifiers come from a StartupProvider2 built over counting ServiceFactory3 stubs and an
 * executor that runs work inline, so the fetch finishes inside collectJson. After setProvider
 * swaps the config, the key follows the new config while the identifier and the create count stay
 * as they were.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.common.decrypt_string;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/**
 * The device block: the API key of the current config and the ids the identifier provider fetched,
 * an id kept only from a fetched (OK) result, the ids read once.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoCollectorTest {

    /**
     * Field names of the device block, used only as keys to read the collected JSON.
     */
    private static final String API_KEY = decrypt_string.decrypt(new int[]{20495, 107, 106, 121, 102, 108, 106, 80, 102, 107});
    private static final String PRIMARY = decrypt_string.decrypt(new int[]{43813, 66, 74, 74, 66, 73, 64, 122, 68, 76, 65});
    private static final String SECONDARY = decrypt_string.decrypt(new int[]{58369, 105, 116, 96, 118, 100, 104, 94, 96, 104, 101});

    /**
     * Shared by every stub made by provider(...), so it sums create calls over all of them.
     */
    private int fetches;

    /**
     * Only create increments the counter; createWithParams returns the same result uncounted, so
     * the assertion on fetches measures plain create calls alone.
     */
    private ServiceFactory3 provider(final StartupConfig2 result) {
        return new ServiceFactory3() {
            @Override
            public StartupConfig2 create(Context context) {
                fetches++;
                return result;
            }

            @Override
            public StartupConfig2 createWithParams(Context context, BaseSettings settings) {
                return result;
            }
        };
    }

    /**
     * Everything but the API key is fixed (device id "device", default flags and startup config),
     * so a change between collects isolates the key.
     */
    private static ReportConfig config(String apiKey) {
        return new ReportConfig(apiKey, "device", new StartupConfig.Builder(new FeatureFlags.Builder().build()).build(), null);
    }

    @Test
    public void onlyAFetchedIdIsAddedAndTheIdsStayWhenTheConfigChanges() throws Exception {
        // execute runs inline, so the identifier fetch completes before collectJson returns;
        // delayed and removal calls do nothing, so anything scheduled through them never runs.
        ICommonExecutor direct = new ICommonExecutor() {
            @Override public void execute(Runnable runnable) { runnable.run(); }
            @Override public void executeDelayed(Runnable runnable, long delay) { }
            @Override public void executeDelayed(Runnable runnable, long delay, TimeUnit timeUnit) { }
            @Override public void remove(Runnable runnable) { }
            @Override public void removeAll() { }
        };
        // The first factory returns OK with "ad-id-1", which the test expects as the primary id.
        StartupProvider2 identifiers = new StartupProvider2(new StartupProvider2.AlwaysPolicy(),
                new StartupProvider2.AlwaysPolicy(), new StartupProvider2.NeverPolicy(), direct,
                provider(new StartupConfig2(new IdentityRecord("ad-id-1", null, null), Settings2.OK, "")),
                // Not fetched: its id is left out though the result carries one.
                provider(new StartupConfig2(new IdentityRecord("stale-id", null, null), Settings2.UNAVAILABLE, "")),
                provider(new StartupConfig2()), null);
        DeviceInfoCollector collector = new DeviceInfoCollector(RuntimeEnvironment.getApplication(),
                config("key-1"), identifiers);

        JSONObject first = new JSONObject(collector.collectJson());
        assertEquals("key-1", first.getString(API_KEY));
        assertEquals("ad-id-1", first.getString(PRIMARY));
        // The second provider's "stale-id" came with UNAVAILABLE, so no secondary key is written.
        assertFalse(first.has(SECONDARY));

        // Swapping the config must not clear the identifiers already read.
        collector.setProvider(config("key-2"));
        JSONObject second = new JSONObject(collector.collectJson());
        assertEquals("key-2", second.getString(API_KEY));
        assertEquals("ad-id-1", second.getString(PRIMARY));
        // Still two creates after the second collectJson, so switching configs started no new
        // fetch.
        assertEquals(2, fetches);
    }
}
