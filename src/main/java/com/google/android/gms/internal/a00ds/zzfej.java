package com.google.android.gms.internal.a00ds;

/**
 * Mutable holder whose zzfei stays null until assigned.
 */
public final class zzfej {
    public zzfei zza;
}
