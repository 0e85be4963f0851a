package com.google.android.gms.internal.ads;

import java.util.List;

/**
 * Sends an ad's report urls (zzcqa's callbacks zzcpy/zzcpz): zza a list now, zzc a list with how
 * to send it (2 while the device is online, 1 otherwise).
 */
public interface zzffa {
    void zza(List urls);

    void zzc(List urls, int mode);
}
