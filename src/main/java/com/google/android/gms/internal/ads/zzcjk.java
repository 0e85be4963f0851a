package com.google.android.gms.internal.ads;

/**
 * Provider of the app's screen state (zzcba) over the graph's module (zzcit): one for the graph,
 * made from the app's context on first use.
 */
public final class zzcjk implements zzhdp {
    private final zzcit zza;
    private zzcba zzc;

    public zzcjk(zzcit module) {
        this.zza = module;
    }

    @Override
    public final synchronized zzcba zzb() {
        if (this.zzc == null) {
            this.zzc = new zzcba(this.zza.zza());
        }
        return this.zzc;
    }
}
