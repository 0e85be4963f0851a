/*
 * Tests ItemsFiller.onResponse, which turns a ResponseEvent's SimInfo list into
 * ResultModel.entries and adds each entry's encoded size to the ResultCollector's totalSize. A
 * null or empty list leaves both the entries array and the total untouched. A later response
 * replaces the entries array rather than appending to it.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * ItemsFiller as its owner (ResultCollector) would call it: nothing in the files builds one. The
 * device's SIMs go into the message, one entry each, and the owner's total grows by each entry's
 * size plus its tag.
 */
public class ItemsFillerTest {

    @Test
    public void simsFillEntriesAndCountTheirSize() {
        ResultCollector owner = new ResultCollector();
        ResultModel holder = new ResultModel();
        ItemsFiller filler = new ItemsFiller(owner, holder);

        // SimInfo arguments are primary code, secondary code, state flag and name; the second SIM
        // has null codes.
        filler.onResponse(new ResponseEvent(Arrays.asList(
                new SimInfo(250, 1, true, "Carrier"),
                new SimInfo(null, null, false, ""))));

        assertEquals(2, holder.entries.length);
        assertEquals(250, holder.entries[0].primaryCode);
        assertEquals(1, holder.entries[0].secondaryCode);
        assertEquals("Carrier", holder.entries[0].name);
        assertTrue(holder.entries[0].state);
        // Unknown codes and an empty name keep the defaults, so the entry encodes to nothing.
        assertEquals(0, holder.entries[1].primaryCode);
        assertEquals("", holder.entries[1].name);
        assertFalse(holder.entries[1].state);
        // computeMessageSizeNoTag includes the length prefix, and the + 1 is a one-byte field tag
        // per entry.
        long expected = CodedOutputByteBufferNano.computeMessageSizeNoTag(holder.entries[0]) + 1
                + CodedOutputByteBufferNano.computeMessageSizeNoTag(holder.entries[1]) + 1;
        assertEquals(expected, owner.totalSize);
    }

    @Test
    public void emptyOrNullListLeavesEntriesAndTotal() {
        ResultCollector owner = new ResultCollector();
        ResultModel holder = new ResultModel();
        ResultModel.EntryFields[] before = holder.entries;
        // A nonzero start shows whether the filler resets the total instead of only adding
        // nothing.
        owner.totalSize = 7;
        ItemsFiller filler = new ItemsFiller(owner, holder);

        filler.onResponse(new ResponseEvent(null));
        filler.onResponse(new ResponseEvent(Collections.<SimInfo>emptyList()));

        // The very same array object, so not even an empty array was assigned.
        assertSame(before, holder.entries);
        assertEquals(7, owner.totalSize);
    }

    @Test
    public void aSecondResponseReplacesTheEntries() {
        ResultCollector owner = new ResultCollector();
        ResultModel holder = new ResultModel();
        ItemsFiller filler = new ItemsFiller(owner, holder);

        filler.onResponse(new ResponseEvent(Arrays.asList(new SimInfo(1, 2, false, "a"), new SimInfo(3, 4, false, "b"))));
        filler.onResponse(new ResponseEvent(Collections.singletonList(new SimInfo(5, 6, false, "c"))));

        // Two entries then one leaves one, so the second response replaced the first.
        assertEquals(1, holder.entries.length);
        assertEquals("c", holder.entries[0].name);
    }
}
