package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

/**
 * Maps each TextUtils.TruncateAt ordinal to a fixed number from 1 to 4. Constants not listed keep
 * slot value 0.
 */
class TruncateAtOrdinals {
    static final int[] ordinals = new int[TextUtils.TruncateAt.values().length];

    static {
        try {
            // Each assignment is guarded on its own, so a constant missing at run time leaves only
            // its slot at 0.
            ordinals[TextUtils.TruncateAt.START.ordinal()] = 1;
        } catch (NoSuchFieldError err) {
        }

        try {
            ordinals[TextUtils.TruncateAt.END.ordinal()] = 2;
        } catch (NoSuchFieldError err) {
        }

        try {
            ordinals[TextUtils.TruncateAt.MIDDLE.ordinal()] = 3;
        } catch (NoSuchFieldError err) {
        }

        try {
            ordinals[TextUtils.TruncateAt.MARQUEE.ordinal()] = 4;
        } catch (NoSuchFieldError err) {
        }
    }
}
