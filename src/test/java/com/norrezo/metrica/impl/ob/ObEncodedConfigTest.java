package com.norrezo.metrica.impl.ob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import com.common.decrypt_string;
import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.impl.core.ConfigInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * z7, the reader of a reporter's config passed on as Base64 JSON (the form a referrer or crash
 * bundle carries it in), called as its caller calls it: a(String) gives a ConfigInfo or null.
 */
@RunWith(RobolectricTestRunner.class)
public class ObEncodedConfigTest {

    private static final String OUTER = decrypt_string.decrypt(new int[]{62775, 86, 69, 80, 104, 84, 83});
    private static final String NUMBER = decrypt_string.decrypt(new int[]{48943, 78, 93, 72, 112, 95, 75});
    private static final String FIRST = decrypt_string.decrypt(new int[]{38843, 218, 201, 220, 228, 218, 208});
    private static final String SECOND = decrypt_string.decrypt(new int[]{58745, 24, 11, 30, 38, 9, 23});
    private static final String THIRD = decrypt_string.decrypt(new int[]{25665, 32, 51, 38, 30, 49, 50});
    private static final String TYPE = decrypt_string.decrypt(new int[]{10846, 63, 44, 57, 1, 44, 42});

    @Test
    public void aFullConfigIsReadAndAnUnknownTypeIsTheDefault() throws Exception {
        ConfigInfo info = new z7().a(encode(fields("manual")));
        assertEquals(new ConfigInfo("com.example.app", "key-1", 4242, "session-7",
                CounterConfiguration.ReporterType.MANUAL), info);

        assertEquals(CounterConfiguration.ReporterType.DEFAULT, new z7().a(encode(fields("no-such-type"))).getKind());
    }

    @Test
    public void aMissingKeyOrABrokenPayloadGivesNoConfig() throws Exception {
        JSONObject fields = fields("main");
        fields.remove(decrypt_string.decrypt(CHECKED[3]));
        assertNull(new z7().a(encode(fields)));
        assertNull(new z7().a(Base64.encodeToString("{not json".getBytes(), 0)));
        assertNull(new z7().a(Base64.encodeToString(new JSONObject().put("x", 1).toString().getBytes(), 0)));
        assertNull(new z7().a("%%% not base64 %%%"));
        JSONObject notANumber = fields("main").put(NUMBER, "many");
        assertNull(new z7().a(encode(notANumber)));
    }

    /**
     * z7 checks for its five keys under other hidden arrays than it reads them with; the stand-in
     * gives other tokens for other arrays, so a payload carries both.
     */
    private static final int[][] CHECKED = {
            {44635, 58, 41, 60, 4, 58, 48}, {64370, 19, 0, 21, 45, 2, 28}, {22020, 101, 118, 99, 91, 116, 96},
            {18437, 100, 119, 98, 90, 117, 118}, {30734, 111, 124, 105, 81, 124, 122}};

    private static JSONObject fields(String type) throws Exception {
        JSONObject fields = new JSONObject();
        for (int[] key : CHECKED) {
            fields.put(decrypt_string.decrypt(key), "");
        }
        return fields
                .put(FIRST, "com.example.app")
                .put(SECOND, "key-1")
                .put(NUMBER, 4242)
                .put(THIRD, "session-7")
                .put(TYPE, type);
    }

    private static String encode(JSONObject fields) throws Exception {
        return Base64.encodeToString(new JSONObject().put(OUTER, fields).toString().getBytes(), 0);
    }
}
