package com.google.android.gms.internal.ads;

/**
 * The default signal timeout of a source the signal graph wraps (zzeyi.zza with a negative
 * timeout): the setting zza, in milliseconds.
 */
final class zzeta {
    static final zzbeh zza = zzbeh.zzb("gads:zzeta.zza", 1000L);
    private static final zzeta zzb = new zzeta();

    private zzeta() {
    }

    static zzeta zza() {
        return zzb;
    }

    final long zzb() {
        return ((Long) zza.zze()).longValue();
    }
}
