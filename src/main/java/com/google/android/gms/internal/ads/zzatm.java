package com.google.android.gms.internal.ads;

import android.os.Looper;

/**
 * Thread checks of the signal collector.
 */
public final class zzatm {
    private zzatm() {
    }

    /** Whether the caller runs on the main (UI) thread, where the query signal may not be built. */
    public static boolean zzc() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
