/*
 * Five boolean flags set through chained setters and read back through static package-level
 * accessors; zzbsr fills one instance and copies each flag into a JSON message. Each setter
 * returns the same instance, so calls chain in any order, and a flag reads false until its setter
 * runs.
 */
package com.google.android.gms.internal.ads;

public final class zzbsq {
    private boolean zza;
    private boolean zzb;
    private boolean zzc;
    private boolean zzd;
    private boolean zze;

    /**
     * The accessor names do not match the setters: zzf reads what zza set, zzg what zzb set, zzh
     * what zzc set, zzi what zzd set and zzj what zze set.
     */
    static boolean zzf(zzbsq set){ return set.zzc; }
    static boolean zzg(zzbsq set){ return set.zze; }
    static boolean zzh(zzbsq set){ return set.zza; }
    static boolean zzi(zzbsq set){ return set.zzd; }
    static boolean zzj(zzbsq set){ return set.zzb; }

    public final zzbsq zza(boolean enabled) {
        this.zzc = enabled;
        return this;
    }

    // The argument is ignored; the flag is always switched on.
    public final zzbsq zzb(boolean enabled) {
        this.zze = true;
        return this;
    }

    public final zzbsq zzc(boolean enabled) {
        this.zza = enabled;
        return this;
    }

    public final zzbsq zzd(boolean enabled) {
        this.zzd = enabled;
        return this;
    }

    public final zzbsq zze(boolean enabled) {
        this.zzb = enabled;
        return this;
    }
}
