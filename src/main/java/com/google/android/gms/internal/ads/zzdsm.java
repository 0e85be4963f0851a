package com.google.android.gms.internal.ads;

/**
 * Provider of the label under which the stage listener (zzdst) records the request stage
 * zzfio.zzg; the label is chosen here (the files give none).
 */
final class zzdsm implements zzhdp {
    private static final zzdsm zza = new zzdsm();

    private zzdsm() {
    }

    static zzdsm zza() {
        return zza;
    }

    @Override
    public final Object zzb() {
        return "eng";
    }
}
