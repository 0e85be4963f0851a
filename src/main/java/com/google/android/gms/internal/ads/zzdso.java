package com.google.android.gms.internal.ads;

/**
 * Provider of the label under which the stage listener (zzdst) records the request stage
 * zzfio.zze; the label is chosen here (the files give none).
 */
final class zzdso implements zzhdp {
    private static final zzdso zza = new zzdso();

    private zzdso() {
    }

    static zzdso zza() {
        return zza;
    }

    @Override
    public final Object zzb() {
        return "sig";
    }
}
