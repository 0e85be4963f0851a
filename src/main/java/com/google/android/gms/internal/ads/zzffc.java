package com.google.android.gms.internal.ads;

import android.os.Bundle;

/**
 * Helpers for the request's signal bundles.
 */
public final class zzffc {
    /** The bundle nested under key, or a new empty one when there is none; the caller puts it back. */
    public static Bundle zza(Bundle bundle, String key) {
        Bundle nested = bundle.getBundle(key);
        return nested == null ? new Bundle() : nested;
    }

    /** Puts the boolean under key only when the condition holds. */
    public static void zzg(Bundle bundle, String key, boolean value, boolean condition) {
        if (condition) {
            bundle.putBoolean(key, value);
        }
    }
}
