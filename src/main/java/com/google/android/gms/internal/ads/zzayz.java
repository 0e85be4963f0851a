package com.google.android.gms.internal.ads;

/**
 * A level of twelve, numbered 0 to 11 in the order of the constants (zzayy checks the numbers).
 */
public enum zzayz implements zzgwp {
    zza, zzb, zzc, zzd, zze, zzf, zzg, zzh, zzi, zzj, zzk, zzl;

    public final int zza() {
        return ordinal();
    }

    public static zzayz zzb(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
    }
}
