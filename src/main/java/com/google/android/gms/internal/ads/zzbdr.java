package com.google.android.gms.internal.ads;

/**
 * One timing mark of zzbdu: its elapsed time (zza), its parent mark (zzb, null for a root) and its
 * label (zzc).
 */
public final class zzbdr {
    private final long zza;
    private final String zzb;
    private final zzbdr zzc;

    public zzbdr(long time, String label, zzbdr parent) {
        this.zza = time;
        this.zzb = label;
        this.zzc = parent;
    }

    public final long zza() {
        return this.zza;
    }

    public final zzbdr zzb() {
        return this.zzc;
    }

    public final String zzc() {
        return this.zzb;
    }
}
