/*
 * Holds the nine entries of an MP4 transformation matrix as doubles and compares them by value.
 */
package com.google.android.gms.internal.ads;

/**
 * The transformation matrix of an MP4 header: a, b, c, d, tx, ty in 16.16 and u, v, w in 2.30.
 */
public final class zzhdi {
    /** No rotation. */
    public static final zzhdi zza = new zzhdi(1, 0, 0, 1, 0, 0, 1, 0, 0);

    /**
     * The fields follow the constructor's order, so zzf, zzg and zzh are u, v and w, and zzi and
     * zzj are tx and ty; zza thus sets a, d and w to 1 and all else to 0.
     */
    final double zzb;
    final double zzc;
    final double zzd;
    final double zze;
    final double zzf;
    final double zzg;
    final double zzh;
    final double zzi;
    final double zzj;

    public zzhdi(double a, double b, double c, double d, double u, double v, double w, double tx, double ty) {
        this.zzb = a;
        this.zzc = b;
        this.zzd = c;
        this.zze = d;
        this.zzf = u;
        this.zzg = v;
        this.zzh = w;
        this.zzi = tx;
        this.zzj = ty;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof zzhdi)) {
            return false;
        }
        zzhdi other = (zzhdi) obj;
        // Two matrices are equal only when all nine entries match in order.
        return zzb == other.zzb && zzc == other.zzc && zzd == other.zzd && zze == other.zze && zzf == other.zzf
                && zzg == other.zzg && zzh == other.zzh && zzi == other.zzi && zzj == other.zzj;
    }

    @Override
    public final int hashCode() {
        return java.util.Arrays.hashCode(new double[]{zzb, zzc, zzd, zze, zzf, zzg, zzh, zzi, zzj});
    }
}
