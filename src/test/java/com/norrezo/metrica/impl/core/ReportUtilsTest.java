package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * The checks a startup config is judged by (StateManager refetches a stale one; a report's
 * required fields are sent only under a fresh one), on configs built the way StateManager builds
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportUtilsTest {

    private static final Function0<SessionStorage2> IDS = new Function0<SessionStorage2>() {
        @Override
        public SessionStorage2 invoke() {
            return new SessionStorage2();
        }
    };

    private static ReportConfig config(long obtainedSecondsAgo, boolean outdated, String clids) {
        long now = System.currentTimeMillis() / 1000;
        return new ReportConfig.ConfigBuilder(new StartupConfig.Builder(new FeatureFlags.Builder().build()))
                .setPackageName("api-key")
                .setToken("device-id")
                .setPackageNameValue("device-id-hash")
                .setStartTime(now - obtainedSecondsAgo)
                .setAuth(new IntValue(60))
                .setEnabled(outdated)
                .setLanguage(clids)
                .build();
    }

    @Test
    public void configExpiresAfterItsLifetimeOrWhenOutdatedAndGatesRequiredFields() {
        ReportConfig fresh = config(10, false, null);
        assertTrue(ReportUtilsKt.isSessionValid(fresh));
        assertFalse(ReportUtilsKt.isSessionExpired(fresh));
        assertTrue(ReportUtilsKt.isSessionExpired(config(61, false, null)));
        assertTrue(ReportUtilsKt.isSessionExpired(config(10, true, null)));

        // No required fields: always sent; otherwise (the field names are hidden strings, so
        // under the stand-in every name takes the default branch) only while the config is fresh.
        assertTrue(ReportUtilsKt.shouldSendField(config(61, false, null), Collections.<String>emptyList(),
                Collections.<String, String>emptyMap(), IDS));
        assertTrue(ReportUtilsKt.shouldSendField(fresh, Arrays.asList("a", "b"),
                Collections.<String, String>emptyMap(), IDS));
        assertFalse(ReportUtilsKt.shouldSendField(config(61, false, null), Arrays.asList("a", "b"),
                Collections.<String, String>emptyMap(), IDS));
    }

    @Test
    public void clidsMatchOnlyTheOnesTheConfigWasGotFor() {
        ParamsMatcher matcher = new ParamsMatcher();
        SessionStorage2 ids = new SessionStorage2();
        assertTrue(matcher.matchesConfig(Collections.singletonMap("clid0", "1"), config(0, false, "clid0=1"), ids));
        assertFalse(matcher.matchesConfig(Collections.singletonMap("clid0", "2"), config(0, false, "clid0=1"), ids));
        assertTrue(matcher.matchesConfig(Collections.<String, String>emptyMap(), config(0, false, null), ids));
        assertFalse(matcher.matchesConfig(Collections.<String, String>emptyMap(), config(0, false, "clid0=1"), ids));
    }
}
