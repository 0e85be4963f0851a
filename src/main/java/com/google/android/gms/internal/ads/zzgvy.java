package com.google.android.gms.internal.ads;

/**
 * Registry of extensions handed to the parse calls; messages here have none, so it is one shared
 * empty registry.
 */
public class zzgvy {
    private static final zzgvy zzb = new zzgvy();

    public static zzgvy zza() {
        return zzb;
    }
}
