package com.google.android.gms.internal.ads;

/**
 * A dependency made on first use and then kept: zzb() gives the same object every time.
 */
public interface zzhdj {
    Object zzb();
}
