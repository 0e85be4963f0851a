/*
 * Holds touch-tracking state for a listener, namely float coordinates, a JSON array, the last
 * MotionEvent and integer fields, plus a helper that gives the integer distance between two
 * points.
 */
package com.raltarix.media;

import android.view.MotionEvent;

import com.common.decrypt_string;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;

public final class y6 {
    public float c;
    public float d;
    public float e;
    public float f;
    public float i;
    public JSONArray j;
    public MotionEvent k;
    public final a_2 a;
    public final String b;
    public int l;
    public int g;
    public int h;

    public interface a_2 {
        void a(y6 tracker);

        void a(y6 tracker, MotionEvent e1, MotionEvent e2);

        void b(y6 tracker, MotionEvent e1, MotionEvent e2);
    }

    public y6(a_2 listener) {
        Intrinsics.checkNotNullParameter(listener, decrypt_string.decrypt(new int[]{63580, 49, 16, 53, 47, 40, 57, 50, 57, 46}));
        this.a = listener;
        this.b = decrypt_string.decrypt(new int[]{17974, 79, 0});
        this.l = Integer.MAX_VALUE;
        this.g = -1;
        this.h = -1;
    }

    // distance between (x1, y1) and (x2, y2)
    public final int a(float x1, float x2, float y1, float y2) {
        // Parameters come in the order x1, x2, y1, y2, not point by point, and the result is
        // truncated: (0, 3, 0, 4) gives 5, while a true distance of 1.9 gives 1.
        return (int) Math.sqrt(((x1 - x2) * (x1 - x2)) + ((y1 - y2) * (y1 - y2)));
    }
}
