package com.google.android.gms.internal.ads;

/**
 * Makes a format's component builder (zzcxn) for a load's request settings (zzfbm.zzb).
 */
public interface zzfbk {
    zzcxn zza(zzcxr settings);
}
