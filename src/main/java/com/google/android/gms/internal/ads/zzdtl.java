/*
 * Provider that gathers a zzdtu, a zzcba, a zzfeq and two strings from five providers, and builds
 * a new zzdtk from them on each zzb call.
 */
package com.google.android.gms.internal.ads;

public final class zzdtl implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;
    private final zzhec zzd;
    private final zzhec zze;

    public zzdtl(zzhec collector, zzhec config, zzhec requestInfo, zzhec adUnit, zzhec sessionId) {
        zza = collector;
        zzb = config;
        zzc = requestInfo;
        zzd = adUnit;
        zze = sessionId;
    }

    @Override
    public final Object zzb() {
        zzdtu collector = (zzdtu) zza.zzb();
        // The second and third providers are cast to zzcjk and zzcxy and called directly. If they
        // are other types, this throws ClassCastException.
        zzcba config = ((zzcjk) zzb).zzb();
        zzfeq requestInfo = ((zzcxy) zzc).zza();
        String adUnit = (String) zzd.zzb();
        // sessionId and adUnit may need to be non-null, depending on the flags zzdtk checks.
        String sessionId = (String) zze.zzb();
        return new zzdtk(collector, config, requestInfo, adUnit, sessionId);
    }
}
