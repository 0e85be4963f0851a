package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import java.util.Map;

/**
 * Fills the request's trace (zzdtk's live map) from the request and its response, and has the
 * collector send it when the ad loads or fails, as zzecs does for its event.
 */
public final class zzdta implements zzdbc, zzczv, zzcyk {
    private final zzdtk zza;
    private final zzdtu zzb;

    public zzdta(zzdtk params, zzdtu collector) {
        this.zza = params;
        this.zzb = collector;
    }

    @Override
    public final void zzbG(com.google.android.gms.a00ds.internal.client.zze error) {
        Map trace = this.zza.zza();
        String str = decrypt_string.decrypt(new int[]{4896,70,84,76});
        trace.put(decrypt_string.decrypt(new int[]{48565,212,214,193,220,218,219}), str);
        trace.put(str, String.valueOf(error.zza));
        trace.put(decrypt_string.decrypt(new int[]{25231,234,235}), String.valueOf(error.zzc));
        this.zzb.zzf(trace);
    }

    @Override
    public final void zzbs(zzbwa request) {
        this.zza.zzc(request.zza);
    }

    @Override
    public final void zzbt(zzfeh response) {
        this.zza.zzb(response);
    }

    @Override
    public final void zzr() {
        Map trace = this.zza.zza();
        trace.put(decrypt_string.decrypt(new int[]{3673,56,58,45,48,54,55}), decrypt_string.decrypt(new int[]{8643,175,172,162,167,166,167}));
        this.zzb.zzf(trace);
    }
}
