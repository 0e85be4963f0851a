package com.google.android.gms.internal.ads;

/**
 * Supplies one dependency: zzb() gives it (a new one or a shared one, as the provider decides).
 */
public interface zzhec {
    Object zzb();
}
