package com.google.android.gms.internal.ads;

/**
 * Told the value a subscription (zzccm) settled with.
 */
public interface zzccj {
    void zza(Object result);
}
