package com.google.android.gms.internal.a00ds;

/**
 * Produced by zzfai.zzd(); zza() returns its zzems.
 */
public interface zzfaj {
    zzems zza();
}
