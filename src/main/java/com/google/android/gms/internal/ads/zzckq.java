/*
 * A builder that stores four settings through chained setters, each returning this. In zzh it
 * creates a zzcks from those settings plus four new module objects and the zzeka.zza() factory.
 */
package com.google.android.gms.internal.ads;

final class zzckq implements zzcrc {
    private zzfbp zzb;
    private zzfas zzc;
    private zzddy zzd;
    private zzcxr zze;
    private final zzckm zza;

    /**
     * The marker argument is ignored.
     */
    zzckq(zzckm parent, zzckp marker) {
        this.zza = parent;
    }

    @Override
    public final zzcxn zza(zzfas featureConfig) {
        this.zzc = featureConfig;
        return this;
    }

    @Override
    public final zzcxn zzb(zzfbp appConfig) {
        this.zzb = appConfig;
        return this;
    }

    @Override
    public final zzcrc zzc(zzddy callback) {
        this.zzd = callback;
        return this;
    }

    @Override
    public final zzcrc zzd(zzcxr responseConfig) {
        this.zze = responseConfig;
        return this;
    }

    @Override
    public final zzcrd zzh() {
        // Only zzd and zze are passed to zzhdx.zzc. zzb and zzc go to zzcks as set, or as null if
        // their setters were never called.
        zzhdx.zzc(this.zzd, zzddy.class);
        zzhdx.zzc(this.zze, zzcxr.class);
        zzcvb firstModule = new zzcvb();
        zzffv secondModule = new zzffv();
        zzcwx thirdModule = new zzcwx();
        zzdud fourthModule = new zzdud();
        zzddy callback = this.zzd;
        zzcxr responseConfig = this.zze;
        zzejy providerFactory = zzeka.zza();
        zzfbp appConfig = this.zzb;
        zzfas featureConfig = this.zzc;
        return new zzcks(zza, firstModule, secondModule, thirdModule, fourthModule, callback, responseConfig, providerFactory, null, appConfig, featureConfig, null);
    }
}
