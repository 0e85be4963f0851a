package com.google.android.gms.internal.ads;

/**
 * A wire enum value: zza() is its number.
 */
public interface zzgwp {
    int zza();
}
