/*
 * Exposes a zzcuz, zzfbi, zzfeq and zzfkh through no-argument getters.
 */
package com.google.android.gms.internal.ads;

public interface zzcxo {
    zzcuz zzb();

    zzfbi zzf();

    zzfeq zzg();

    zzfkh zzh();
}
