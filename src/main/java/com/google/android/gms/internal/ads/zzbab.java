package com.google.android.gms.internal.ads;

/**
 * A value of one wire enum: zza() is its number.
 */
final class zzbab implements zzgwp {
    private final int zzb;

    private zzbab(int number) {
        this.zzb = number;
    }

    /**
     * The value of a wire number; the values are not in the files, so every non-negative number
     * is one, and a negative number is none.
     */
    static zzbab zzb(int number) {
        return number >= 0 ? new zzbab(number) : null;
    }

    @Override
    public final int zza() {
        return this.zzb;
    }
}
