/*
 * Provider that builds a zzdfw around the shared zzcca.zza executor. The flag zzbdc.zziv, read on
 * each call, chooses between the zzecz from the third provider and the zzdts stage timer from the
 * first.
 */
package com.google.android.gms.internal.ads;

public final class zzdtf implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;

    public zzdtf(zzhec cache, zzhec extra, zzhec signal) {
        zza = cache;
        zzb = extra;
        zzc = signal;
    }

    @Override
    public final Object zzb() {
        zzdts listener = (zzdts) zza.zzb();
        zzgbl executor = zzcca.zza;
        zzhdx.zzb(executor);
        zzecz mappingLogger = (zzecz) zzc.zzb();
        zzbcu flag = zzbdc.zziv;
        // When the flag is true the zzecz is wrapped, otherwise the zzdts timer is.
        return new zzdfw(true == ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag)).booleanValue() ? mappingLogger : listener, executor);
    }
}
