package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The startup state the service hands to the client, built from the stored config: the client's
 * four collection flags and the identity flag come from the config's FeatureFlags, the device id
 * from the config. (The Bundle it travels in writes and reads each entry under two different hidden
 * keys, which the string stand-in keeps apart, so the round trip is not checked here.)
 */
@RunWith(RobolectricTestRunner.class)
public class StartupStateTest {

    private static ReportConfig config(FeatureFlags flags) {
        StartupConfig startup = new StartupConfig.Builder(flags)
                .setApiKey("app.package")
                .setReportHosts(Arrays.asList("http://127.0.0.1:1/report"))
                .setAllowedHosts(Collections.singletonList("127.0.0.1"))
                .setReportStore(new BillingConfig(1500, 2500))
                .build();
        return new ReportConfig("api-key-1", "device-1", startup, null);
    }

    @Test
    public void theClientFlagsAndTheIdentityFlagComeFromTheFeatureFlags() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        FeatureFlags flags = new FeatureFlags.Builder().setCollectLocation(true).setCollectWifi(false)
                .setCollectCellular(true).setCollectDeviceId(false).build();
        StartupState state = new StartupState(config(flags), new FetchResult(), new HashMap<String, String>());

        assertEquals("device-1", state.getNetworkInfo().id);
        // Unset, the identity flag is unknown.
        assertNull(state.getIdentityInfo().getFlag());
        assertEquals(Settings2.NOT_AVAILABLE, state.getIdentityInfo().getStatus());

        ReportSettings client = state.getClientConfig();
        assertTrue(client.firstFlag);
        assertFalse(client.secondFlag);
        assertTrue(client.thirdFlag);
        assertFalse(client.fourthFlag);

        // Set (even to false), it is known.
        StartupState known = new StartupState(config(new FeatureFlags.Builder().setOptionalFlag(false).build()),
                new FetchResult(), new HashMap<String, String>());
        assertEquals(Boolean.FALSE, known.getIdentityInfo().getFlag());
        assertEquals(Settings2.AVAILABLE, known.getIdentityInfo().getStatus());
    }
}
