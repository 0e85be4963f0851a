/*
 * Static wrappers that forward to AdSize members of other names. The two width-and-height builders
 * differ only in which flag setter and height setter they call after construction.
 */
package com.google.android.gms.a00ds;

/**
 * Static helpers that build {@link AdSize} instances and read their internal values.
 */
public final class zzb {
    /**
     * The names cross: zza reads size.zzb() and zzb reads size.zza().
     */
    public static int zza(final AdSize size) {
        return size.zzb();
    }

    public static int zzb(final AdSize size) {
        return size.zza();
    }

    public static AdSize zzc(final int width, final int height, final String tagForChildDir) {
        return new AdSize(width, height, tagForChildDir);
    }

    /**
     * After the constructor, sets a flag with zze(true) and passes the height to zzc again; zze
     * below uses zzf and zzd instead.
     */
    public static AdSize zzd(final int width, final int height) {
        final AdSize size = new AdSize(width, height);
        size.zze(true);
        size.zzc(height);
        return size;
    }

    public static AdSize zze(final int width, final int height) {
        final AdSize size = new AdSize(width, height);
        size.zzf(true);
        size.zzd(height);
        return size;
    }

    public static boolean zzf(final AdSize size) {
        return size.zzg();
    }

    public static boolean zzg(final AdSize size) {
        return size.zzh();
    }

    public static boolean zzh(final AdSize size) {
        return size.zzi();
    }
}
