package com.google.android.gms.internal.ads;

/** The ad request ran out of time. */
public final class zzfev extends Exception {
    public zzfev(String message) {
        super(message);
    }
}
