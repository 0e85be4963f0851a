package com.google.android.gms.internal.ads;

/**
 * Told that an ad starts being tracked (its impression can be counted from now on).
 */
public interface zzczb {
    void zzq();
}
