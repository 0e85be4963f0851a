package com.google.android.gms.internal.a00ds;

/**
 * Callback that zzbed runs once a custom tabs client has connected.
 */
public interface zzbeb {
    void zza();
}
