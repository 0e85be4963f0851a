/*
 * Immutable size descriptor built only through static factories: a kind code plus a width and a
 * height. Only kind 1 takes its width and height from arguments; every other factory stores 0 for
 * both. zzc maps a client zzq parcel onto a kind by testing three flags in a fixed order, and the
 * boolean methods test for the other kinds.
 */
package com.google.android.gms.internal.ads;

public final class zzcik {
    /**
     * Height; the constructor stores its third argument here.
     */
    public final int zza;
    // Size kind: 0, 1 (explicit width and height), 2, 3, 4 or 5.
    private final int zzc;
    /**
     * Width, taken from the constructor's second argument.
     */
    public final int zzb;

    private zzcik(int kind, int width, int height) {
        this.zzc = kind;
        this.zzb = width;
        this.zza = height;
    }

    public static zzcik zza() {
        return new zzcik(0, 0, 0);
    }

    public static zzcik zzb(int width, int height) {
        return new zzcik(1, width, height);
    }

    /**
     * Flags are tested in the order zzd, zzi, zzh, so zzd wins when several are set; with none
     * set, the parcel's zzf and zzc become width and height.
     */
    public static zzcik zzc(com.google.android.gms.a00ds.internal.client.zzq parcel) {
        if (parcel.zzd) {
            return new zzcik(3, 0, 0);
        }
        if (parcel.zzi) {
            return new zzcik(2, 0, 0);
        }
        if (parcel.zzh) {
            return zza();
        }
        return zzb(parcel.zzf, parcel.zzc);
    }

    public static zzcik zzd() {
        return new zzcik(5, 0, 0);
    }

    public static zzcik zze() {
        return new zzcik(4, 0, 0);
    }

    /**
     * Five predicates cover kinds 0, 2, 5, 3 and 4; none tests for kind 1.
     */
    public final boolean zzf() {
        return this.zzc == 0;
    }

    public final boolean zzg() {
        return this.zzc == 2;
    }

    public final boolean zzh() {
        return this.zzc == 5;
    }

    public final boolean zzi() {
        return this.zzc == 3;
    }

    public final boolean zzj() {
        return this.zzc == 4;
    }
}
