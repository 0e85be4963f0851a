/*
 * Adds an extra string map to a z8 request, and merges that map into the inherited h map when h()
 * runs. The constructor passes the result of h4.a(h4.a, false, 1, null) to the z8 constructor and
 * then stores w, x and y. It writes the value argument into the inherited l field, and starts z as
 * false. The merge runs only after super.h() has filled h, and a null y leaves h unchanged.
 */
package com.raltarix.media;

import com.common.decrypt_string;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public class va extends z8 {
    public final Map<String, String> y;
    public final int w;
    public final int x;
    public final AtomicBoolean z;

    public va(String type, String target, dc config, String value, int w, int x,
              Map<String, String> y, String source) {
        super(type, target, config, h4.a(h4.a, false, 1, null), null, source);
        Intrinsics.checkNotNullParameter(type, decrypt_string.decrypt(new int[]{
                56100, 86, 65, 85, 81, 65, 87, 80, 112, 93,
                84, 65
        }));
        Intrinsics.checkNotNullParameter(target, decrypt_string.decrypt(new int[]{
                3117, 88, 95, 65
        }));
        Intrinsics.checkNotNullParameter(source, decrypt_string.decrypt(new int[]{
                31397, 215, 192, 212, 208, 192, 214, 209, 230,
                202,
                203, 209, 192, 203, 209, 241, 220, 213, 192
        }));
        this.w = w;
        this.x = x;
        this.y = y;
        // Assigned after the superclass constructor, so value replaces whatever that constructor
        // left in l.
        this.l = value;
        this.z = new AtomicBoolean(false);
    }

    @Override
    public void h() {
        super.h();
        Map<String, String> map = this.y;
        if (map == null) {
            return;
        }
        // Extra parameters never override ones already set
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (!this.h.containsKey(entry.getKey())) {
                this.h.put(entry.getKey(), entry.getValue());
            }
        }
    }
}
