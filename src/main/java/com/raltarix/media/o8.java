package com.raltarix.media;

import java.util.HashMap;
import java.util.Map;

/**
 * A video asset: its state t (position, placement type and flags, by key), its extras F, and the
 * asset w it takes over from.
 */
public final class o8 extends j7 {
    public final Map<String, Object> t = new HashMap<>();
    public Map<String, Object> F;
    public j7 w;

    /** Takes over the state of the asset it replaces; only the keys it has no value for. */
    public void a(o8 previous) {
        for (Map.Entry<String, Object> e : previous.t.entrySet()) {
            if (!t.containsKey(e.getKey())) {
                t.put(e.getKey(), e.getValue());
            }
        }
    }
}
