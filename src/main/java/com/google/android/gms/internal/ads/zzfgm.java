package com.google.android.gms.internal.ads;

/**
 * What one run of the load chain has so far: the component that loaded (zza), the server's answer
 * (zzb) and the loaded ad (zzc).
 */
public final class zzfgm {
    public zzcxo zza;
    public zzfeh zzb;
    public zzctr zzc;
}
