package com.google.android.gms.internal.ads;

/** Matches a response key against the key the reader expects. */
public final class zzfdx {
    /** True when the key names the expected field (case aside); a null key matches nothing. */
    public static boolean zza(String key, String expected) {
        return key != null && key.equalsIgnoreCase(expected);
    }
}
