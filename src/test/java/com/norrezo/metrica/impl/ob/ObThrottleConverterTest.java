/*
 * Round-trips PairKey models through z9, encoding each one with MessageNano and decoding the bytes
 * back. It checks that both flags and the optional LongPair window survive, and that equality
 * depends on the window's values.
 */
package com.norrezo.metrica.impl.ob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.MessageNano;
import com.norrezo.metrica.impl.core.LongPair;
import com.norrezo.metrica.impl.core.PairKey;
import com.norrezo.metrica.impl.core.PermissionState;
import com.norrezo.metrica.impl.core.StartupRequest;

import org.junit.Test;

/**
 * z9, the converter between a throttle of the startup config's sections and its model (PairKey:
 * two flags and an optional window), called as a section converter calls it.
 */
public class ObThrottleConverterTest {

    @Test
    public void aThrottleSurvivesTheRoundTripThroughItsBytesWithOrWithoutAWindow() throws Exception {
        PairKey withWindow = new PairKey(new PermissionState(false, true), new LongPair(1000L, 5000L));
        PairKey back = roundTrip(withWindow);
        assertEquals(withWindow, back);
        assertEquals(5000L, back.second.second);

        PairKey noWindow = new PairKey(new PermissionState(true, false), null);
        PairKey backNoWindow = roundTrip(noWindow);
        // A missing window stays null after the round trip rather than coming back as a pair of
        // zeros.
        assertNull(backNoWindow.second);
        assertTrue(backNoWindow.first.firstFlag);
        assertFalse(backNoWindow.first.secondFlag);
        // PairKey equality compares the window's values, so 5000 against 5001 is enough for two
        // keys to differ.
        assertFalse(withWindow.equals(new PairKey(new PermissionState(false, true), new LongPair(1000L, 5001L))));
    }

    /**
     * Going through bytes, not just fromModel then toModel, checks the proto encoding as well as
     * the field mapping.
     */
    private static PairKey roundTrip(PairKey model) throws Exception {
        z9 converter = new z9();
        byte[] bytes = MessageNano.toByteArray(converter.fromModel(model));
        return converter.toModel(MessageNano.mergeFrom(new StartupRequest.Section.SectionSettings.Throttle(), bytes));
    }
}
