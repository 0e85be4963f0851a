package com.google.android.gms.internal.ads;

/**
 * The source code of zzbay (its number, zza()). The source list is not in the files, so every
 * non-negative number is a source; zza is source 0.
 */
public final class zzbbc implements zzgwp {
    public static final zzbbc zza = new zzbbc(0);
    private final int zzb;

    private zzbbc(int number) {
        this.zzb = number;
    }

    public static zzbbc zzb(int number) {
        if (number < 0) {
            return null;
        }
        return number == 0 ? zza : new zzbbc(number);
    }

    @Override
    public final int zza() {
        return this.zzb;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof zzbbc && ((zzbbc) other).zzb == this.zzb;
    }

    @Override
    public final int hashCode() {
        return this.zzb;
    }
}
