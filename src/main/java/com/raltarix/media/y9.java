/*
 * Specialization of ed that takes its throttle interval from a viewability config. Before running
 * ed's g(), it sends a report through listener o; the byte and the listener also go to ed's
 * constructor.
 */
package com.raltarix.media;

import com.common.decrypt_string;
import com.raltarix.commons.core.configs.AdConfig;

import kotlin.jvm.internal.Intrinsics;

public class y9 extends ed {
    public AdConfig.ViewabilityConfig n;
    public final c5 o;
    public final int p;

    public y9(ed.a_2 callbacks, AdConfig.ViewabilityConfig viewabilityConfig, byte b, c5 listener) {
        super(callbacks, b, listener);
        Intrinsics.checkNotNullParameter(callbacks, decrypt_string.decrypt(new int[]{20298, 60, 35, 57, 35, 40, 35, 38, 35, 62, 51, 9, 34, 47, 41, 33, 47, 56}));
        this.n = viewabilityConfig;
        this.o = listener;
        // 100 is the fallback interval that c() returns when nothing is configured.
        this.p = 100;
    }

    @Override
    public int c() {
        Integer visibilityThrottleMillis;
        // n is mutable and read on every call, so a replaced config takes effect on the next call:
        // a null config or null throttle gives 100, a throttle of 250 gives 250.
        AdConfig.ViewabilityConfig viewabilityConfig = this.n;
        if (viewabilityConfig == null) {
            visibilityThrottleMillis = null;
        } else {
            visibilityThrottleMillis = viewabilityConfig.getVisibilityThrottleMillis();
        }
        if (visibilityThrottleMillis == null) {
            return this.p;
        }
        return visibilityThrottleMillis.intValue();
    }

    @Override
    public void d() {
        // The report is skipped when o is null, but g() runs either way.
        if (this.o != null) {
            this.o.e(decrypt_string.decrypt(new int[]{42754, 82, 109, 110, 110, 107, 108, 101, 84, 107, 113, 107, 96, 107, 110, 107, 118, 123, 86, 112, 99, 97, 105, 103, 112}), decrypt_string.decrypt(new int[]{28054, 249, 248, 198, 249, 229, 226, 192, 255, 229, 255, 244, 255, 250, 255, 226, 239, 213, 254, 243, 245, 253}));
        }
        g();
    }
}
