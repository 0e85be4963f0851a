package com.google.android.gms.internal.ads;

/**
 * Takes an error that a client part caught, with the place it was caught (zzf).
 */
public interface zzbuu {
    void zzf(Throwable throwable, String where);
}
