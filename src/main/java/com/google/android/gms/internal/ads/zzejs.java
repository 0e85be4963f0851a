/*
 * Each call to zzb reads all four providers and builds a new zzejr from their values.
 */
package com.google.android.gms.internal.ads;

public final class zzejs implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;
    private final zzhec zzd;

    public zzejs(zzhec adLoggerProvider, zzhec adInfoProviderSource, zzhec gmsLoggerProvider, zzhec eventStoreProvider) {
        this.zza = adLoggerProvider;
        this.zzb = adInfoProviderSource;
        this.zzc = gmsLoggerProvider;
        this.zzd = eventStoreProvider;
    }

    @Override
    public final zzejr zzb() {
        // These casts throw ClassCastException if a provider yields another type.
        return new zzejr((zzffg) this.zza.zzb(), (zzdrh) this.zzb.zzb(), (zzdtp) this.zzc.zzb(), (zzfje) this.zzd.zzb());
    }
}
