package com.google.android.gms.internal.ads;

/**
 * Notes each change of the stored content settings that the settings store (util.zzj) reports:
 * how many there were and when the last came.
 */
public final class zzawp {
    private int zza;
    private long zzb;

    public final synchronized void zze() {
        this.zza++;
        this.zzb = com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis();
    }
}
