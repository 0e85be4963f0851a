package com.google.android.gms.internal.ads;

/**
 * The record of one ad request that the event batcher keeps (zzfjy): its settings and the
 * response it came to, its start and end times (zzh, zzi), its failure, and the snapshot zzl.
 */
public interface zzfjw {
    zzfjw zza(com.google.android.gms.a00ds.internal.client.zze adConfigParcel);

    zzfjw zzb(zzfeg configResponse);

    zzfjw zzc(String value);

    zzfjw zzd(String value);

    zzfjw zze(String value);

    zzfjw zzf(boolean value);

    zzfjw zzg(Throwable error);

    zzfjw zzh();

    zzfjw zzi();

    boolean zzj();

    boolean zzk();

    zzfka zzl();

    zzfjw zzm(int requestType);
}
