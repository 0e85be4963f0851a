/*
 * Static lookup tables of event-type groups, plus a few factories that build events. Each
 * predicate turns an integer into an a1 constant through a1.a, or takes one directly, and tests it
 * against a fixed EnumSet. f(int) instead tests the raw integer against a set of codes. Some
 * predicates return membership and others its negation. The factories create Event or
 * PayloadParser objects tagged with the numeric code that an a1 constant's b() returns. The field
 * initializers run first, then the static block fills a, f, g, h, i and j, so every table is
 * complete before any method can run.
 */
package com.norrezo.metrica.impl.ob;

import com.common.decrypt_string;
import com.norrezo.metrica.impl.core.Event;
import com.norrezo.metrica.impl.core.EventLogger;
import com.norrezo.metrica.impl.core.JsonUtils;
import com.norrezo.metrica.impl.core.PayloadParser;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class z0 {
    /**
     * Holds the b() codes of seven a1 constants. A HashSet keeps each code once, and the set is
     * wrapped unmodifiable in the static block.
     */
    private static final Set<Integer> a;
    private static final EnumSet<a1> b = EnumSet.of(a1.c, a1.p, a1.z, a1.B, a1.C, a1.O, a1.q, a1.I, a1.K);
    private static final EnumSet<a1> c = EnumSet.of(a1.i, a1.j, a1.t, a1.c, a1.d, a1.T, a1.z, a1.h, a1.s, a1.B, a1.C, a1.O, a1.q, a1.I, a1.K, a1.c0);
    private static final EnumSet<a1> d = EnumSet.of(a1.f, a1.i, a1.j, a1.E);
    private static final EnumSet<a1> e = EnumSet.of(a1.D, a1.E, a1.F, a1.G, a1.g, a1.H, a1.L, a1.q, a1.I, a1.r, a1.J, a1.M, a1.K, a1.e);
    private static final EnumSet<a1> f;
    private static final EnumSet<a1> g;
    private static final EnumSet<a1> h;
    /**
     * Both lists come from Arrays.asList and are fixed-size, so add or remove on them throws
     * UnsupportedOperationException.
     */
    public static final List<Integer> i;
    public static final List<Integer> j;

    public static boolean f(int n) {
        return a.contains(n);
    }

    /**
     * True only when the converted type is one of v, w, x or a0, the members of f.
     */
    public static boolean a(int n) {
        return f.contains(a1.a(n));
    }

    /**
     * Negated test: it returns true for every type outside b. For example, a1.c gives false and
     * a1.x gives true.
     */
    public static boolean a(a1 type) {
        return !b.contains(type);
    }

    /**
     * Tests the converted type against d, which is f, i, j and E.
     */
    public static boolean b(int n) {
        return d.contains(a1.a(n));
    }

    /**
     * g holds only a1.e, so this is true for that one type alone.
     */
    public static boolean e(int n) {
        return g.contains(a1.a(n));
    }

    /**
     * Tagged with a1.x. The value is a JSON object holding one nested object whose single entry is
     * the boolean true.
     */
    public static Event a() {
        Event event = new Event();
        event.type = a1.x.b();
        JSONObject jSONObject = new JSONObject();
        try {
            event.setValue(jSONObject.put(decrypt_string.decrypt(new int[]{8392, 187, 188, 169, 188, 151, 187, 173, 166, 172, 161, 166, 175}), new JSONObject().put(decrypt_string.decrypt(new int[]{43321, 93, 80, 74, 88, 91, 85, 92, 93}), true)).toString());
        } catch (Throwable th) {
            // the report is returned without the value
        }
        return event;
    }

    static Event c(final String value, EventLogger eventLogger) {
        return z0.a(value, a1.K, eventLogger);
    }

    public static Event b(final String value, EventLogger eventLogger) {
        return z0.a(value, a1.I, eventLogger);
    }

    public static Event a(final String value, EventLogger eventLogger) {
        return z0.a(value, a1.J, eventLogger);
    }

    /**
     * Shared by c, b and a(String, EventLogger), which differ only in event type. A null value leaves the
     * event's value unset instead of writing null.
     */
    private static Event a(final String value, final a1 eventType, EventLogger eventLogger) {
        // The type code is taken from the eventType argument. The two decoded strings and the 0
        // are the same on every call.
        PayloadParser jsonGiftEvent = new PayloadParser(decrypt_string.decrypt(new int[]{35731}), decrypt_string.decrypt(new int[]{33414}), eventType.b(), 0, eventLogger);
        if (value != null) {
            jsonGiftEvent.setValue(value);
        }
        return jsonGiftEvent;
    }

    /**
     * Builds an event tagged a1.S. A HashMap takes null values, so a null first or second is still
     * stored under its key.
     */
    static Event a(final String first, final String second, final boolean flag, EventLogger eventLogger) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put(decrypt_string.decrypt(new int[]{38712, 76, 65, 72, 93}), first);
        hashMap.put(decrypt_string.decrypt(new int[]{30687, 179, 182, 177, 180}), second);
        hashMap.put(decrypt_string.decrypt(new int[]{44664, 25, 13, 12, 23}), flag);
        // The three arguments are serialized together through JsonUtils.mapToJsonString; the flag goes in as a Boolean,
        // not text.
        return new PayloadParser(JsonUtils.mapToJsonString(hashMap), decrypt_string.decrypt(new int[]{26238}), a1.S.b(), 0, eventLogger);
    }

    /**
     * Unlike the string-only factories, this passes raw bytes along with the value and always uses
     * type a1.L.
     */
    static Event a(final String value, final byte[] bytes, EventLogger eventLogger) {
        return new PayloadParser(bytes, value, a1.L.b(), eventLogger);
    }

    public static boolean c(int n) {
        return e.contains(a1.a(n));
    }

    /**
     * True for every type outside c. Because b is a subset of c, any type for which this returns
     * true also makes a(a1) return true.
     */
    public static boolean b(a1 type) {
        return !c.contains(type);
    }

    public static boolean d(int n) {
        return !h.contains(a1.a(n));
    }

    static {
        HashSet<Integer> hashSet = new HashSet<Integer>();
        // Adding each code one by one in the loop has the same effect as adding the whole array.
        Integer[] ids = new Integer[]{a1.H.b(), a1.L.b(), a1.g.b(), a1.G.b(), a1.E.b(), a1.F.b(), a1.N.b()};
        int count = ids.length;
        int index = 0;
        while (index < count) {
            hashSet.add(ids[index]);
            ++index;
        }
        a = Collections.unmodifiableSet(hashSet);
        f = EnumSet.of(a1.v, a1.w, a1.x, a1.a0);
        g = EnumSet.of(a1.e);
        h = EnumSet.of(a1.q, a1.I, a1.K);
        i = Arrays.asList(a1.d.b(), a1.P.b(), a1.z.b(), a1.T.b());
        j = Arrays.asList(a1.X.b());
    }
}
