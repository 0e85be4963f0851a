/*
 * Checks that zzhb, wrapped around a map of header fields, leaves out the entry under the null key
 * everywhere: in size, lookups, the key and entry sets, value search and equality. A map whose
 * only entry is under the null key counts as empty.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The response header view zzhb: an HTTP answer's status line (the null key) is no header. */
public class HeaderMapTest {

    @Test
    public void hidesTheNullKeyFromEveryView() {
        Map<String, List<String>> fields = new HashMap<>();
        // The null key holds the status line, as in the header map an HTTP URL connection returns.
        fields.put(null, Collections.singletonList("HTTP/1.1 200 OK"));
        fields.put("Content-Type", Collections.singletonList("video/mp4"));
        Map headers = new zzhb(fields);

        assertEquals(1, headers.size());
        assertFalse(headers.containsKey(null));
        assertNull(headers.get(null));
        assertEquals(Collections.singletonList("video/mp4"), headers.get("Content-Type"));
        assertEquals(Collections.singleton("Content-Type"), headers.keySet());
        assertEquals(1, headers.entrySet().size());
        // The status line's value list cannot be found by value either, so the value view skips
        // the null key's entry and does not just read the wrapped map.
        assertFalse(headers.containsValue(Collections.singletonList("HTTP/1.1 200 OK")));
        assertTrue(headers.containsValue(Collections.singletonList("video/mp4")));
        // Equality with a plain one-entry map shows that equals compares the filtered entries, not
        // the wrapped map with its extra entry.
        assertEquals(Collections.singletonMap("Content-Type", Arrays.asList("video/mp4")), headers);

        // A status line alone is no headers at all.
        assertTrue(new zzhb(Collections.singletonMap(null, Collections.singletonList("HTTP/1.1 204"))).isEmpty());
    }
}
