package com.google.android.gms.internal.a00ds;

/**
 * Single-method callback that receives one zzbae value.
 */
public interface zzayo {
    void zza(zzbae value);
}
