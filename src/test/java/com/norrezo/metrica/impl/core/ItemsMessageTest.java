package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

/**
 * ItemsMessage's wire rules: merging appends to the arrays already held, and a record's status and
 * level outside their ranges leave the held values. Nothing in the build reads or writes it yet, so
 * it is used as a reader of the message would use it.
 */
public class ItemsMessageTest {

    @Test
    public void mergingAppendsAndKeepsRecordsAndSessions() throws Exception {
        ItemsMessage first = new ItemsMessage();
        first.items = new ItemsMessage.Metric[]{metric(5)};
        ItemsMessage.Record record = new ItemsMessage.Record();
        record.startTime = 10;
        record.endTime = 20;
        record.sessions = new SessionInfo[]{new SessionInfo(), new SessionInfo()};
        record.statusCode = 4;
        record.level = 3;
        first.entries = new ItemsMessage.Record[]{record};

        ItemsMessage held = new ItemsMessage();
        held.items = new ItemsMessage.Metric[]{metric(1), metric(2)};
        MessageNano.mergeFrom(held, MessageNano.toByteArray(first));

        assertEquals(3, held.items.length);
        assertEquals(1, held.items[0].count);
        assertEquals(5, held.items[2].count);
        assertEquals(1, held.entries.length);
        assertEquals(2, held.entries[0].sessions.length);
        assertEquals(10, held.entries[0].startTime);
        assertEquals(4, held.entries[0].statusCode);
        assertEquals(3, held.entries[0].level);
    }

    @Test
    public void aStatusOrLevelOutOfRangeKeepsTheHeldValue() throws Exception {
        // Field 6 (status) = 5 and field 7 (level) = 4: both one past their ranges.
        byte[] wire = new byte[]{6 << 3, 5, 7 << 3, 4};
        ItemsMessage.Record record = new ItemsMessage.Record();
        record.statusCode = 2;
        record.level = 1;
        MessageNano.mergeFrom(record, wire);
        assertEquals(2, record.statusCode);
        assertEquals(1, record.level);

        MessageNano.mergeFrom(record, new byte[]{6 << 3, 4, 7 << 3, 3});
        assertEquals(4, record.statusCode);
        assertEquals(3, record.level);
    }

    private static ItemsMessage.Metric metric(long count) {
        ItemsMessage.Metric metric = new ItemsMessage.Metric();
        metric.count = count;
        return metric;
    }
}
