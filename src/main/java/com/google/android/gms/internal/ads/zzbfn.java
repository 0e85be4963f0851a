package com.google.android.gms.internal.ads;

/**
 * Where the settings of zzbeh are read from: the source (zza) is installed once the stored
 * configuration is loaded (zzbda); until then zzb, if set, is told that a setting was asked for.
 */
public final class zzbfn {
    private static volatile zzbfl zza;
    private static volatile zzbfm zzb;

    private zzbfn() {
    }

    public static zzbfl zza() {
        return zza;
    }

    public static zzbfm zzb() {
        return zzb;
    }

    static void zzc(zzbfl source) {
        zza = source;
    }

    static void zzd(zzbfm onMissingSource) {
        zzb = onMissingSource;
    }
}
