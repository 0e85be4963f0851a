package com.google.android.gms.internal.ads;

/** The eager signal graph (zzcki): its signal collector (zza) and the runner of its stages (zzb). */
public abstract class zzewn {
    public abstract zzevb zza();

    public abstract zzfiu zzb();
}
