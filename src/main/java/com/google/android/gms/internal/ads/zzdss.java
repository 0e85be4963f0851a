package com.google.android.gms.internal.ads;

/**
 * Provider of the label under which the stage listener (zzdst) records the request stage
 * zzfio.zzk; the label is chosen here (the files give none).
 */
final class zzdss implements zzhdp {
    private static final zzdss zza = new zzdss();

    private zzdss() {
    }

    static zzdss zza() {
        return zza;
    }

    @Override
    public final Object zzb() {
        return "res";
    }
}
