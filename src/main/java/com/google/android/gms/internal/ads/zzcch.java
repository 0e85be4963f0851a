package com.google.android.gms.internal.ads;

/**
 * Told that a subscription (zzccm) failed or was rejected.
 */
public interface zzcch {
    void zza();
}
