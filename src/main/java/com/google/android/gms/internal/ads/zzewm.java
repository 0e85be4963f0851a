package com.google.android.gms.internal.ads;

/** Builder of the eager signal graph (zzcki, through zzckg): its module (zza), then the graph (zzb). */
public interface zzewm {
    zzewm zza(zzewb module);

    zzewn zzb();
}
