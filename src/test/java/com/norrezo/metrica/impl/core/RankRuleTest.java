package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

/**
 * RankRule orders two referrer payloads by their source (nothing in the files calls it yet): an
 * empty payload goes last, else the higher-ranked source first, a PREFERRED one also on a tie.
 */
public class RankRuleTest {

    private static final Map<String, String> DATA = Collections.singletonMap("k", "v");

    private static ConfigPayload.HeaderPayload payload(Map<String, String> data, Constants3 source) {
        return new ConfigPayload.HeaderPayload(data, source);
    }

    @Test
    public void emptyPayloadsGoLastAndRanksDecideTheRest() {
        RankRule rule = new RankRule();
        assertTrue(rule.isOrderedBefore(payload(Collections.emptyMap(), Constants3.FIRST),
                payload(null, Constants3.CONTENT_PROVIDER)));
        assertFalse(rule.isOrderedBefore(payload(null, Constants3.CONTENT_PROVIDER),
                payload(DATA, Constants3.FIRST)));

        assertTrue(rule.isOrderedBefore(payload(DATA, Constants3.CONTENT_PROVIDER), payload(DATA, Constants3.PRELOAD)));
        assertFalse(rule.isOrderedBefore(payload(DATA, Constants3.PRELOAD), payload(DATA, Constants3.CONTENT_PROVIDER)));
        assertFalse(rule.isOrderedBefore(payload(DATA, Constants3.PRELOAD), payload(DATA, Constants3.PRELOAD)));

        assertTrue(rule.isOrderedBefore(payload(DATA, Constants3.PREFERRED), payload(DATA, Constants3.PREFERRED)));
        assertFalse(rule.isOrderedBefore(payload(DATA, Constants3.PREFERRED), payload(DATA, Constants3.CONTENT_PROVIDER)));
    }
}
