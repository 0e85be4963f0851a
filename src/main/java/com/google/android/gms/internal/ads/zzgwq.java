package com.google.android.gms.internal.ads;

/**
 * Tells whether a number is a known value of one wire enum.
 */
public interface zzgwq {
    boolean zza(int number);
}
