package com.google.android.gms.internal.ads;

/** Builder of the small signal graph (zzcke, through zzckc): its module (zza), then the graph (zzb). */
public interface zzewk {
    zzewk zza(zzexs module);

    zzewl zzb();
}
