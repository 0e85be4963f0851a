package com.google.android.gms.internal.ads;

/**
 * Dispatches an ad's recorded event once it is due (zzcxe decides when).
 */
public interface zzcyz {
    void zza();
}
