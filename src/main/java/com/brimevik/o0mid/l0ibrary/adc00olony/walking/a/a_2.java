/*
 * Abstract base for background tasks that carry a set of ids, a JSON object and a timestamp, along
 * with the holder stored by b_2.
 */
package com.brimevik.o0mid.l0ibrary.adc00olony.walking.a;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class a_2 extends b_2 {
    protected final HashSet<String> a;
    protected final JSONObject b;
    protected final long c;

    public a_2(b_3 holder, HashSet<String> idSet, JSONObject json, long timestamp) {
        super(holder);
        // The ids are copied into a new HashSet, so later changes to the caller's set do not
        // change which ids this task matches.
        this.a = new HashSet(idSet);
        this.b = json;
        this.c = timestamp;
    }
}
