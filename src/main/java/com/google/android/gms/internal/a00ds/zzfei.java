package com.google.android.gms.internal.a00ds;

/**
 * Mutable holder. Both strings stay null until assigned.
 */
public final class zzfei {
    public String zza;
    public String zzb;
}
