package com.google.android.gms.internal.pla00y_billing;

/**
 * Checks of required values.
 */
public final class zzm {
    private zzm() {
    }

    /** Returns the reference; a null one throws NullPointerException with the message. */
    public static Object zzc(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
