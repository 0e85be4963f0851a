package com.google.android.gms.internal.ads;

/** Provider of the SDK's background executor (zzcca.zza), one shared instance. */
final class zzfhp implements zzhdp {
    private static final zzfhp zza = new zzfhp();

    private zzfhp() {
    }

    static zzfhp zza() {
        return zza;
    }

    @Override
    public final Object zzb() {
        return zzcca.zza;
    }
}
