/*
 * Feeds ContentValues records to RequestMapper's default rules and checks the report event fields
 * each rule fills, including the fallback each gives when a key is absent or its text does not
 * parse. Records are keyed by constants computed once and wrapped in ContentRecord before mapping.
 * RequestDataBuilder is tested on its own, turning a code, a label and two JSON texts into event
 * metadata.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;

import com.common.decrypt_string;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * RequestMapper's default rules as the report task calls them (a stored record under
 * ContentRecord's keys -> one report event; the default rules read no report state, so none is
 * given), and RequestDataBuilder, its default metadata rule.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestMapperTest {

    /**
     * The record keys are computed by decrypt_string once at class load and shared by both record
     * tests, so every record is keyed the same way.
     */
    private static final String ATTRIBUTES = decrypt_string.decrypt(new int[]{29638, 163, 180, 180, 169, 180, 153, 163, 168, 176, 175, 180, 169, 168, 171, 163, 168, 178});
    private static final String REVENUE = decrypt_string.decrypt(new int[]{42351, 26, 28, 10, 29, 48, 6, 1, 9, 0});
    private static final String RULE_KIND = decrypt_string.decrypt(new int[]{10086, 5, 9, 10, 10, 3, 5, 18, 15, 9, 8, 57, 11, 9, 2, 3});
    private static final String MODE = decrypt_string.decrypt(new int[]{23962, 252, 243, 232, 233, 238, 197, 245, 249, 249, 239, 232, 232, 255, 244, 249, 255, 197, 233, 238, 251, 238, 239, 233});

    private static ResultModel.Batch.ReportEvent map(ContentValues values) {
        return RequestMapper.getDefault().buildRequest(new ContentRecord(values), null);
    }

    @Test
    public void anEmptyRecordGetsTheFallbacks() {
        ResultModel.Batch.ReportEvent event = map(new ContentValues());
        // With nothing stored, the flag and the priority fall back to -1, the rule kind to 3 and
        // the colour to 0, while the value is an empty array and revenue and identity stay null.
        assertEquals(-1, event.attributeFlag);
        assertEquals(3, event.ruleKind);
        assertEquals(0, event.color);
        assertEquals(-1, event.modePriority);
        assertArrayEquals(new byte[0], event.encodedValue);
        assertNull(event.revenue);
        assertNull(event.identity);
        // The metadata rule always builds one, empty here.
        assertEquals(0, event.metadata.rules.length);
        assertEquals(0, event.metadata.values.length);
    }

    @Test
    public void attributesRevenueAndStatesAreMappedEachOnItsOwn() throws Exception {
        // The flag key is a separate string from the record keys; putting it as true inside the
        // attributes is what sets attributeFlag to 1.
        String flag = decrypt_string.decrypt(new int[]{26724, 1, 10, 5, 6, 8, 1, 0});
        ContentValues values = new ContentValues();
        values.put(ATTRIBUTES, new JSONObject().put(flag, true).put("screen", "main").toString());
        // The revenue is stored as JSON text with two entries, read into revenue.name and
        // revenue.value; the value stays the string "2.5", not a number.
        values.put(REVENUE, new JSONObject()
                .put(decrypt_string.decrypt(new int[]{0x259c, 0xc9, 0xef, 0xf9, 0xee, 0xd5, 0xf2, 0xfa, 0xf3, 0xb2, 0xc9, 0xef, 0xf9, 0xee, 0xd5, 0xf8}), "coffee")
                .put(decrypt_string.decrypt(new int[]{0x9f63, 0x36, 0x10, 0x06, 0x11, 0x2a, 0x0d, 0x05, 0x0c, 0x4d, 0x37, 0x1a, 0x13, 0x06}), "2.5")
                .toString());
        values.put(RULE_KIND, StateRule.RuleKind.VISIBLE.name());
        // VISIBLE maps to rule kind 1 and the DUPLICATE mode's stored value to priority 0, each
        // read apart from the attributes.
        values.put(MODE, Mode.DUPLICATE.value);
        ResultModel.Batch.ReportEvent event = map(values);
        assertEquals(1, event.attributeFlag);
        // Identity lists the attribute pairs, and "screen" is expected at index 1, after the flag
        // pair.
        assertEquals("screen", event.identity.keys[1]);
        assertEquals("main", event.identity.values[1]);
        assertEquals("coffee", event.revenue.name);
        assertEquals("2.5", event.revenue.value);
        assertEquals(1, event.ruleKind);
        assertEquals(0, event.modePriority);

        // Attributes without the flag, or no JSON at all, send the flag as absent; revenue text that
        // is no JSON gives an empty revenue, the rest of the event stays.
        values.put(ATTRIBUTES, "{\"screen\":\"main\"}");
        values.put(REVENUE, "coffee");
        values.put(RULE_KIND, "no such kind");
        event = map(values);
        assertEquals(-1, event.attributeFlag);
        assertEquals("", event.revenue.name);
        assertEquals(3, event.ruleKind);
        // Once the attributes are not JSON at all, the identity is dropped as well as the flag.
        values.put(ATTRIBUTES, "not json");
        event = map(values);
        assertEquals(-1, event.attributeFlag);
        assertNull(event.identity);
    }

    @Test
    public void metadataRulesFallBackToOneObjectAndBrokenValuesBecomeEmpty() {
        RequestDataBuilder builder = new RequestDataBuilder();
        // The third text fills the values and the fourth fills the rules, each a JSON array here.
        ResultModel.Batch.ReportEvent.Metadata metadata = builder.create(7, "cart",
                "[{\"name\":\"size\",\"count\":2}]", "[{\"name\":\"min\",\"version\":3},{\"name\":\"max\"}]");
        assertEquals(7, metadata.code);
        assertEquals("cart", metadata.label);
        assertEquals(2, metadata.rules.length);
        assertEquals(3, metadata.rules[0].version);
        assertEquals("size", metadata.values[0].name);
        assertEquals(2, metadata.values[0].count);

        // Broken values text yields no values, while a single rule object not wrapped in an array
        // still becomes one rule.
        metadata = builder.create(null, null, "{broken", "{\"name\":\"min\",\"version\":3}");
        assertEquals(1, metadata.rules.length);
        assertEquals("min", metadata.rules[0].name);
        assertEquals(0, metadata.values.length);

        // Rules that are neither stay unset; no values text leaves the values unset.
        metadata = builder.create(null, null, null, "rules");
        assertEquals(0, metadata.rules.length);
        assertEquals(0, metadata.values.length);
    }
}
