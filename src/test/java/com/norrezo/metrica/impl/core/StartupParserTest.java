/*
 * Feeds hand-built JSON responses to StartupParser2.parseStartup and checks the ProductsCallback
 * it returns. The cases are a full response read section by section, an empty one that leaves
 * defaults, and the snapshot section guarded by the config switch and by entry checks. They also
 * cover malformed input that fails with no partial result, and retry limits built per sub-block.
 * Expected defaults are read from freshly built StartupRequest objects rather than written as
 * numbers, so the tests follow those defaults.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.common.decrypt_string;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

/**
 * A startup response as StartupParser2 reads it. Its keys are the parser's hidden strings, taken
 * through decrypt_string with the parser's own arrays.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupParserTest {

    /**
     * Each call must pass exactly the array the parser uses, or the test builds a key the parser
     * never reads.
     */
    private static String k(int... data) {
        return decrypt_string.decrypt(data);
    }

    /**
     * CONTROL names the inner value in several sections, VALUE the language field, and
     * FLAG_ENABLED the switch inside the config section.
     */
    private static final String CONTROL = k(26103, 155, 158, 132, 131);
    private static final String VALUE = k(23854, 88, 79, 66, 91, 75);
    private static final String FLAG_ENABLED = k(40107, 206, 197, 202, 201, 199, 206, 207);

    /** The session-snapshot section StartupParser reads (delivered only when the switch is on). */
    private static JSONObject snapshot(long id, String name, int... first) throws Exception {
        // The int array has its zeros dropped on parse, so 3, 0, 4 reads back as 3, 4, and 0, 0
        // becomes an empty list that makes the entry invalid.
        return new JSONObject()
                .put(k(59056, 195, 213, 211, 223, 222, 212, 195, 239, 196, 223, 239, 220, 217, 198, 213), id)
                .put(k(52723, 135, 156, 152, 150, 157), name)
                .put(k(2653, 45, 50, 47, 41, 46, 2, 53, 41, 41, 45, 46), new JSONArray(first))
                .put(k(13643, 45, 34, 57, 56, 63, 20, 47, 46, 39, 42, 50, 20, 56, 46, 40, 36, 37, 47, 56), 99L);
    }

    /** The config section whose enabled switch lets the snapshot section be read. */
    private static JSONObject switchedOn(boolean on) throws Exception {
        // The switch sits two levels deep, an outer key holding the section whose inner object
        // carries FLAG_ENABLED; callers then put this under the config key.
        JSONObject section = new JSONObject()
                .put(k(7847, 212, 200, 196, 204, 194, 211), new JSONObject().put(FLAG_ENABLED, on));
        return new JSONObject().put(k(16055, 219, 222, 196, 195), section);
    }

    private static ProductsCallback parse(JSONObject response) {
        // The parser takes raw bytes, so the object is serialized and encoded as UTF-8 first.
        return new StartupParser2().parseStartup(response.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void responseIsReadSectionBySection() throws Exception {
        // Every section is present, so each check below traces one section to one getter.
        JSONObject response = new JSONObject()
                .put(k(12382, 58, 59, 40, 55, 61, 59, 1, 55, 58), new JSONObject()
                        .put(k(31073, 9, 0, 18, 9), "device-7")
                        .put(k(52150, 192, 215, 218, 195, 211), "v2"))
                .put(k(57403, 74, 78, 94, 73, 82, 94, 72), new JSONObject().put(CONTROL, new JSONObject()
                        .put(k(25923, 48, 39, 40, 28, 47, 42, 48, 55), new JSONObject().put(k(48521, 252, 251, 229), "http://127.0.0.1:1/startup"))
                        .put(k(4946, 58, 61, 33, 38), new JSONObject().put(k(48521, 252, 251, 229), "http://127.0.0.1:1/report"))))
                .put(k(13458, 254, 253, 241, 243, 254, 247), new JSONObject().put(k(55932, 31, 19, 9, 18, 8, 14, 5),
                        new JSONObject().put(k(14159, 61, 42, 35, 38, 46, 45, 35, 42), true).put(VALUE, "ru")))
                .put(k(53310, 74, 87, 83, 91), new JSONObject().put(k(31477, 152, 148, 141, 170, 131, 148, 153, 156, 145, 170, 145, 156, 147, 147, 144, 135, 144, 155, 150, 144, 170, 134, 144, 150, 154, 155, 145, 134), 1700000000L))
                .put(k(23073, 82, 85, 64, 85, 126, 82, 68, 79, 69, 72, 79, 70), new JSONObject().put(k(48089, 189, 176, 170, 184, 187, 181, 188, 189, 134, 171, 188, 169, 182, 171, 173, 176, 183, 190, 134, 176, 183, 173, 188, 171, 175, 184, 181, 134, 170, 188, 186, 182, 183, 189, 170), 86400))
                .put(k(14989, 224, 232, 233, 228, 236, 254, 238, 226, 253, 232, 210, 236, 253, 228, 210, 230, 232, 244, 254), new JSONObject().put(CONTROL, new JSONArray().put("a").put("b")))
                .put(k(2907, 43, 62, 41, 54, 50, 40, 40, 50, 52, 53, 40), new JSONObject().put(CONTROL, new JSONArray()
                        .put(new JSONObject().put(k(62820, 10, 5, 9, 1), "crashes").put(k(4139, 78, 69, 74, 73, 71, 78, 79), true))
                        .put(new JSONObject().put(k(4139, 78, 69, 74, 73, 71, 78, 79), true))))
                .put(k(55900, 46, 57, 40, 46, 37, 3, 44, 51, 48, 53, 63, 37), new JSONObject()
                        .put(k(56488, 197, 201, 208, 247, 193, 198, 220, 205, 218, 222, 201, 196, 247, 219, 205, 203, 199, 198, 204, 219), 600))
                .put(k(56230, 192, 195, 199, 210, 211, 212, 195, 213), switchedOn(true))
                .put(k(17820, 239, 243, 255, 247, 249, 232), snapshot(5, "probe", 3, 0, 4));

        ProductsCallback result = parse(response);

        assertEquals(ProductsCallback.Status.SUCCESS, result.getStatus());
        assertEquals("device-7", result.getName());
        assertEquals("v2", result.getVersion());
        assertEquals("http://127.0.0.1:1/startup", result.getHost());
        assertEquals("http://127.0.0.1:1/report", result.getReportHost());
        assertEquals("ru", result.getLanguage());
        assertEquals(Long.valueOf(1700000000L), result.getTimestamp());
        // Seconds in the response, milliseconds in the result.
        assertEquals(Long.valueOf(86400000L), result.getLifetime());
        // The two strings under CONTROL come back in response order.
        assertEquals(Arrays.asList("a", "b"), result.getNamedLists());
        // An entry without a name is kept under the fallback name as false.
        assertEquals(Boolean.TRUE, result.getTrackingFlags().get("crashes"));
        // k(9618) is also the language expected when the locale block is absent, so the nameless
        // entry and the missing language share one fallback string.
        assertEquals(Boolean.FALSE, result.getTrackingFlags().get(k(9618)));
        // The missing retry key keeps the default of a fresh StartupRequest.
        assertEquals(600, result.getRetryPolicy().maxIntervalSeconds);
        assertEquals(new StartupRequest().priority, result.getRetryPolicy().exponentialMultiplier);
        assertTrue(result.isEnabled());
        // The switch is on and the entry has a nonzero id, a name and a nonzero value, so a
        // snapshot is built; the absent event-id key leaves an empty list, and the session type
        // falls back to the Sampling default.
        SessionSnapshot snapshot = result.getSessionSnapshot();
        assertEquals(5, snapshot.sessionId);
        assertEquals("probe", snapshot.apiKey);
        assertEquals(Arrays.asList(3, 4), snapshot.sessionIds);
        assertEquals(Collections.emptyList(), snapshot.eventIds);
        assertEquals(99L, snapshot.startTime);
        assertEquals(new StartupRequest.Sampling().maxSamples, snapshot.sessionType);
    }

    @Test
    public void missingBlocksKeepDefaults() throws Exception {
        // An empty object is still valid JSON, so the status is SUCCESS and each getter below
        // shows its fallback.
        ProductsCallback result = parse(new JSONObject());

        assertEquals(ProductsCallback.Status.SUCCESS, result.getStatus());
        // Name and version share one default when the block is absent.
        assertEquals(k(59152), result.getName());
        assertEquals(k(59152), result.getVersion());
        assertEquals(k(9618), result.getLanguage());
        // The timestamp has no default and stays null, while the lifetime falls back to a fresh
        // Lifetime's duration.
        assertNull(result.getTimestamp());
        assertEquals(Long.valueOf(new StartupRequest.Lifetime().durationMillis), result.getLifetime());
        assertTrue(result.getNamedLists().isEmpty());
        assertNull(result.getSessionRange());
        assertNull(result.getEntries());
        // Without a retry block the max interval comes from sendIntervalSeconds, a different
        // default field from the one the first test's explicit 600 replaced.
        assertEquals(new StartupRequest().sendIntervalSeconds, result.getRetryPolicy().maxIntervalSeconds);
    }

    @Test
    public void snapshotSectionNeedsTheSwitchAndAValidEntry() throws Exception {
        String section = k(17820, 239, 243, 255, 247, 249, 232);
        String config = k(56230, 192, 195, 199, 210, 211, 212, 195, 213);

        // Switch off (its key absent from the config section counts as off): nothing is read.
        JSONObject off = new JSONObject().put(config, new JSONObject().put(k(16055, 219, 222, 196, 195), new JSONObject()))
                .put(section, snapshot(5, "probe", 3));
        // The config section is present but its switch key is not, so isEnabled is false and the
        // snapshot section, though valid, is skipped.
        ProductsCallback result = parse(off);
        assertFalse(result.isEnabled());
        assertNull(result.getSessionSnapshot());

        // Switch on, but an id of 0, an empty name, or only zeros: no snapshot.
        assertNull(parse(new JSONObject().put(config, switchedOn(true)).put(section, snapshot(0, "probe", 3))).getSessionSnapshot());
        assertNull(parse(new JSONObject().put(config, switchedOn(true)).put(section, snapshot(5, "", 3))).getSessionSnapshot());
        assertNull(parse(new JSONObject().put(config, switchedOn(true)).put(section, snapshot(5, "probe", 0, 0))).getSessionSnapshot());
    }

    @Test
    public void malformedResponseFailsWithNothingKept() throws Exception {
        // The name is null here, not the shared default an empty object gives, so a failed parse
        // leaves every field unset.
        ProductsCallback notJson = new StartupParser2().parseStartup("not json".getBytes(StandardCharsets.UTF_8));
        assertEquals(ProductsCallback.Status.FAILURE, notJson.getStatus());
        assertNull(notJson.getName());

        // The experiments key holding something other than an object fails the whole parse, even
        // after earlier sections were read.
        JSONObject response = new JSONObject()
                .put(k(12382, 58, 59, 40, 55, 61, 59, 1, 55, 58), new JSONObject().put(k(31073, 9, 0, 18, 9), "device-7"))
                .put(k(37023, 251, 246, 236, 235, 237, 246, 253, 234, 235, 246, 240, 241, 192, 252, 234, 236, 235, 240, 242, 246, 229, 254, 235, 246, 240, 241), "x");
        // The device block came first and would have set the name, yet the name is null, so a
        // later failure discards what was already read.
        ProductsCallback result = parse(response);
        assertEquals(ProductsCallback.Status.FAILURE, result.getStatus());
        assertNull(result.getName());
    }

    @Test
    public void retryPolicyLimitsFallBackPerBlock() throws Exception {
        String key = k(56691, 7, 27, 1, 28, 7, 7, 31, 26, 29, 20);
        // The limits key holds one sub-block with an empty object; its sibling block is absent.
        JSONObject response = new JSONObject().put(key, new JSONObject()
                .put(k(14446, 13, 11, 2, 2), new JSONObject()));
        RetryPolicy policy = parse(response).getLimits();

        StartupRequest.Endpoint defaults = new StartupRequest.Endpoint();
        // The empty sub-block still yields an Endpoint with each field at its default.
        assertEquals(defaults.weight, policy.dock.weight);
        assertEquals(defaults.ttl, policy.dock.ttl);
        // The absent sibling gives null rather than defaults, and with no limits key at all the
        // whole policy is null.
        assertNull(policy.background);
        assertNull(parse(new JSONObject()).getLimits());
    }
}
