/*
 * Walks UniqueEventLimiter through its three answers in one ordered run, where each answer depends
 * on every name recorded before, then checks how the truncators sized by ReportLimits cut strings.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The event limits: UniqueEventLimiter over its component's storage, and the truncators that
 * ReportLimits sizes.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportLimitsTest {

    @Test
    public void eventNamesAreCheckedOnlyAfterAResetAndUpToTheCap() {
        Application app = RuntimeEnvironment.getApplication();
        KeyValuePair key = new KeyValuePair("com.example", "api-key-1");
        UniqueEventLimiter limiter = new UniqueEventLimiter(app, key, 50);

        // Checking starts switched off: a new name is recorded but not judged.
        assertEquals(Mode.UNCHECKED, limiter.checkEvent("open"));
        assertEquals(Mode.DUPLICATE, limiter.checkEvent("open"));

        // The reset clears the recorded names, so "open" is judged unique again right after it.
        limiter.resetLimiter();
        assertEquals(Mode.UNIQUE, limiter.checkEvent("open"));
        assertEquals(Mode.DUPLICATE, limiter.checkEvent("open"));
        assertEquals(Mode.UNIQUE, limiter.checkEvent("close"));

        // After 1000 recorded names (whatever the limit), new names switch checking off.
        for (int i = 0; i < 998; i++) {
            assertEquals(Mode.UNIQUE, limiter.checkEvent("e" + i));
        }
        assertEquals(Mode.UNIQUE, limiter.checkEvent("one-more"));
        // Counting "open", "close" and e0 to e997 gives 1000 names, so "one-more" is the 1001st
        // and still unique; only the next new name is unchecked.
        assertEquals(Mode.UNCHECKED, limiter.checkEvent("later"));
        // A name recorded before the cap still comes back as a duplicate.
        assertEquals(Mode.DUPLICATE, limiter.checkEvent("e5"));
        // Unlike before the reset, a new name past the cap is not recorded, so its repeat is
        // unchecked again.
        assertEquals(Mode.UNCHECKED, limiter.checkEvent("later"));
    }

    @Test
    public void truncatorsCutToTheirLimit() {
        // The first truncator cuts to 5 characters and the second to 8.
        ReportLimits limits = new ReportLimits(3, 5, 8, "tag", new EventLogger("p"));

        assertEquals("abcde", limits.getFirstTruncator().truncate("abcdefg"));
        assertEquals("abcde", limits.getFirstTruncator().truncate("abcde"));
        // A null string passes through as null.
        assertNull(limits.getFirstTruncator().truncate(null));
        assertEquals("abcdefgh", limits.getSecondTruncator().truncate("abcdefghij"));
    }
}
