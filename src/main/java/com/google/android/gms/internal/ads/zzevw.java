package com.google.android.gms.internal.ads;

/**
 * A request's signal graph (zzcoc.zzq, zzcka): its signal collector (zza, its sources made on
 * first use; zzb, all made at once with their timeouts), the runner of the request's stages (zzc)
 * and the request's event batcher (zzd).
 */
public abstract class zzevw {
    public abstract zzevb zza();

    public abstract zzevb zzb();

    public abstract zzfiu zzc();

    public abstract zzfkh zzd();
}
