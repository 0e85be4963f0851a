/*
 * Serializes an AdRevenue with AdRevenueSerializer, which returns the encoded message paired with
 * a count, and parses the bytes back as a PayloadMessage to check each field. The network name is
 * 120 characters, over its limit, so its cut shows in both the count and the field's length.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;
import com.norrezo.metrica.AdRevenue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Currency;

import kotlin.Pair;

/**
 * Job 7 (ad revenue): the reporter that sends it is not in yet, so the test serializes an ad
 * revenue as the reporter would and reads the message back.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRevenueSerializerTest {

    /**
     * Builds a string of n copies of c, used to make a field longer than its limit.
     */
    private static String repeat(char c, int n) {
        char[] chars = new char[n];
        java.util.Arrays.fill(chars, c);
        return new String(chars);
    }

    @Test
    public void anAdRevenueIsSentWithItsAmountAndTruncatedFields() throws Exception {
        AdRevenue revenue = new AdRevenue(new BigDecimal("12.50"), Currency.getInstance("USD"), "banner",
                repeat('n', 120), "unit-1", null, null, null, "estimated", Collections.singletonMap("k", "v"));
        // The Pair holds the encoded message first and the number of bytes cut second.
        Pair<byte[], Integer> result = new AdRevenueSerializer(revenue, EventLogger.getInstance()).serialize();

        // 120 bytes of network name cut to 100.
        assertEquals(Integer.valueOf(20), result.getSecond());
        PayloadMessage message = MessageNano.mergeFrom(new PayloadMessage(), result.getFirst());
        // 12.50 without its trailing zero is 125 × 10^-1, so the unscaled value 125 and the
        // exponent -1 land in these two fields.
        assertEquals(125L, message.timeInfo.timestamp);
        assertEquals(-1, message.timeInfo.type);
        assertEquals("USD", new String(message.nonce));
        assertEquals(100, message.signature.length);
        assertEquals("unit-1", new String(message.deviceId));
        // The null argument in this position comes back as an empty byte array.
        assertEquals(0, message.appVersion.length);
        assertEquals(2, message.mode);
        // The payload map is written as JSON into this field.
        assertEquals("v", new JSONObject(new String(message.checksum)).getString("k"));
    }
}
