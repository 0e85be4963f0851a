/*
 * Provider that builds a zzdfw around the shared zzcca.zza executor. The flag zzbdc.zziv, read
 * from the zzba configuration on each call, picks either the third provider's zzecs or the first
 * provider's zzdta as the handler.
 */
package com.google.android.gms.internal.ads;

public final class zzdtd implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;

    public zzdtd(zzhec cache, zzhec extra, zzhec signal) {
        zza = cache;
        zzb = extra;
        zzc = signal;
    }

    @Override
    public final Object zzb() {
        zzdta collector = (zzdta) zza.zzb();
        zzgbl executor = zzcca.zza;
        zzhdx.zzb(executor);
        zzecs collectorRef = (zzecs) zzc.zzb();
        zzbcu flag = zzbdc.zziv;
        // When the flag is true the zzecs is wrapped, otherwise the zzdta is.
        return new zzdfw(true == ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag)).booleanValue() ? collectorRef : collector, executor);
    }
}
