/*
 * Provider that builds a zzdfw pairing one handler with the shared zzcca.zza executor. A boolean
 * read from the zzba configuration under zzbdc.zziv decides which handler is used: the zzecs from
 * the third provider or the zzdta from the first.
 */
package com.google.android.gms.internal.ads;

public final class zzdtc implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;

    public zzdtc(zzhec cache, zzhec extra, zzhec signal) {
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
        // The flag is read on every zzb call, so a changed setting affects only zzdfw objects
        // built after the change.
        zzbcu flag = zzbdc.zziv;
        // The flag switches to the alternative handler
        return new zzdfw(true == ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag)).booleanValue() ? collectorRef : collector, executor);
    }
}
