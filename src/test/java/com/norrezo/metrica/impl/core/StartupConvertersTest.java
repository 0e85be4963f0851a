/*
 * Checks three model-to-proto converters by a round trip: each test builds a model, converts it to
 * its nano proto, writes that with MessageNano.toByteArray, merges the bytes into a fresh message
 * and converts back, then compares field by field. The package-entry test also checks the proto
 * between the steps. The report-state test feeds a hand-altered proto to see how a level of 0 and
 * an unparseable value are read.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The stored forms of startup and report state, as their owners would convert them (nothing in the
 * files builds these converters yet): each model survives a write to bytes and a read back.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupConvertersTest {

    @Test
    public void packageEntriesKeepEveryValueOfAKeyAndTheirReasons() throws Exception {
        // Two values under one key plus one under another give three pairs over two keys, the
        // count both the proto and the read-back map are checked against.
        MultiValueMap<String, String> attributes = new MultiValueMap<>();
        attributes.addValue("perm", "a");
        attributes.addValue("perm", "b");
        attributes.addValue("other", "c");
        // The reasons and the names are given out of natural order, so the checks below also show
        // that order is kept, not sorted.
        StartupState.EntryFields model = new StartupState.EntryFields(
                Collections.singletonList(new StartupState.EntryFields.Entry("pkg", "label", "desc",
                        attributes, 42L, Arrays.asList(StartupUpdate.Reason.SECONDARY, StartupUpdate.Reason.PRIMARY))),
                Arrays.asList("b.id", "a.id"));

        StartupStateConverter converter = new StartupStateConverter();
        ProtoPackageInfo proto = converter.fromModel(model);
        // Each key-value pair becomes its own proto entry, so the repeated key yields two entries
        // rather than one.
        assertEquals(3, proto.items[0].entries.length);
        ProtoPackageInfo read = MessageNano.mergeFrom(new ProtoPackageInfo(), MessageNano.toByteArray(proto));
        StartupState.EntryFields back = converter.toModel(read);

        assertEquals(Arrays.asList("b.id", "a.id"), new ArrayList<>(back.getNames()));
        StartupState.EntryFields.Entry entry = back.getEntries().get(0);
        assertEquals("pkg", entry.packageName);
        assertEquals("label", entry.label);
        assertEquals("desc", entry.description);
        assertEquals(42L, entry.timestamp);
        assertEquals(Arrays.asList(StartupUpdate.Reason.SECONDARY, StartupUpdate.Reason.PRIMARY), entry.reasons);
        // The values of one key come back in the order they were added, and size counts all three
        // pairs, not the two keys.
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(entry.attributes.getValues("perm")));
        assertEquals(3, entry.attributes.size());
    }

    @Test
    public void unknownReasonCodeReadsAsNull() {
        ProtoPackageInfo proto = new ProtoPackageInfo();
        ProtoPackageInfo.ProtoAppEntry item = new ProtoPackageInfo.ProtoAppEntry();
        // Code 2 maps to SECONDARY; 7 matches no Reason, and the list keeps a null in its place
        // instead of dropping it, so it still holds two items.
        item.codes = new int[]{2, 7};
        proto.items = new ProtoPackageInfo.ProtoAppEntry[]{item};
        List<StartupUpdate.Reason> reasons = new StartupStateConverter().toModel(proto).getEntries().get(0).reasons;
        assertEquals(StartupUpdate.Reason.SECONDARY, reasons.get(0));
        assertNull(reasons.get(1));
    }

    @Test
    public void reportStateEntryKeepsJsonAndOnlyNumberedSources() throws Exception {
        ReportModelConverter converter = new ReportModelConverter();
        SettingsMessage.KeyValue proto = converter.fromModel(new ReportState.ReportStateEntry(
                "key", new JSONObject().put("a", 1), Constants3.SECOND));
        ReportState.ReportStateEntry back = converter.toModel(
                MessageNano.mergeFrom(new SettingsMessage.KeyValue(), MessageNano.toByteArray(proto)));
        assertEquals("key", back.name);
        assertEquals(1, back.json.getInt("a"));
        assertEquals(Constants3.SECOND, back.constants);

        // A source without a level, an empty name and a value that is no JSON.
        SettingsMessage.KeyValue other = converter.fromModel(new ReportState.ReportStateEntry(
                "", new JSONObject(), Constants3.PRELOAD));
        assertEquals("", other.key);
        // PRELOAD is written as level 0, and level 0 reads back as UNDEFINED, so unlike SECOND
        // above this source does not survive the trip.
        assertEquals(0, other.level);
        other.value = "{not json";
        ReportState.ReportStateEntry read = converter.toModel(other);
        assertEquals(Constants3.UNDEFINED, read.constants);
        // toModel returns normally on the broken value and gives an empty object rather than
        // throwing.
        assertEquals(0, read.json.length());
    }

    @Test
    public void policySurvivesBytes() throws Exception {
        ProtoModelConverter2 converter = new ProtoModelConverter2();
        // Every field has a distinct value and the two booleans differ, so a swapped or dropped
        // field would show in the checks below.
        ConfigProtos.Policy proto = converter.fromModel(new Table5("strict", 5, 60000L, true, false));
        Table5 back = converter.toModel(MessageNano.mergeFrom(new ConfigProtos.Policy(), MessageNano.toByteArray(proto)));
        assertEquals("strict", back.getMode());
        assertEquals(5, back.getLimit());
        assertEquals(60000L, back.getWindow());
        assertEquals(true, back.getStrict());
        assertEquals(false, back.getPolicyEnabled());
    }
}
