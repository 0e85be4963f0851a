package com.google.android.gms.internal.ads;

/** The small signal graph (zzcke): its signal collector (zza) and the runner of its stages (zzb). */
public abstract class zzewl {
    public abstract zzevb zza();

    public abstract zzfiu zzb();
}
