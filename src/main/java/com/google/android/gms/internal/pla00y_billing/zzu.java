package com.google.android.gms.internal.pla00y_billing;

import java.util.Collections;
import java.util.List;

/**
 * Unmodifiable lists.
 */
public final class zzu {
    private zzu() {
    }

    /** The empty list, handed to a listener in place of a missing one. */
    public static List zzl() {
        return Collections.emptyList();
    }
}
