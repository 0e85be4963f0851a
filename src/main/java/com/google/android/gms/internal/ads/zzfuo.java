package com.google.android.gms.internal.ads;

/**
 * Supplies a value on request.
 */
public interface zzfuo {
    Object zza();
}
