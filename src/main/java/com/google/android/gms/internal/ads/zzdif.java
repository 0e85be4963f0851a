package com.google.android.gms.internal.ads;

/** An ad could not be shown (its overlay could not start). */
public final class zzdif extends Exception {
    public zzdif(String message, Throwable cause) {
        super(message, cause);
    }
}
