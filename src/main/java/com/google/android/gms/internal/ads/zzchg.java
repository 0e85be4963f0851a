package com.google.android.gms.internal.ads;

/** The ad's web view could not be made (zzchh.zza). */
public final class zzchg extends Exception {
    public zzchg(String message, Throwable cause) {
        super(message, cause);
    }
}
