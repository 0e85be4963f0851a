package com.google.android.gms.internal.ads;

/**
 * A repeated int or enum field's list.
 */
public interface zzgwr extends zzgwv {
    /** Adds an int. */
    void zzh(int value);
}
