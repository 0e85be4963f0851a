package com.google.android.gms.internal.ads;

/**
 * Singleton implementation of zzn. The private constructor makes zza the only instance.
 */
public final class zzbm implements zzn {
    public static final zzbm zza = new zzbm();

    private zzbm() {
    }
}
