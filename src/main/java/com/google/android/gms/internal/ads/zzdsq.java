package com.google.android.gms.internal.ads;

/**
 * Provider of the label under which the stage listener (zzdst) records the request stage
 * zzfio.zzi; the label is chosen here (the files give none).
 */
final class zzdsq implements zzhdp {
    private static final zzdsq zza = new zzdsq();

    private zzdsq() {
    }

    static zzdsq zza() {
        return zza;
    }

    @Override
    public final Object zzb() {
        return "srv";
    }
}
