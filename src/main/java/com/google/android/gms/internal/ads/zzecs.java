/*
 * Builds up one zzfjd event shared by all callbacks and logs it through zzb. zzbs and zzbt only
 * add data (the reward value, then the request and config) without logging. Their data appears
 * only if they run before zzbG or zzr, which each add an action pair and log the same event
 * object.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzecs implements zzdbc, zzczv, zzcyk {
    private final zzfjd zza;
    private final zzfje zzb;
    private final zzcba zzc;

    public zzecs(zzfjd event, zzfje logger, zzcba adConfig) {
        this.zza = event;
        this.zzb = logger;
        this.zzc = adConfig;
    }

    @Override
    public final void zzbG(com.google.android.gms.a00ds.internal.client.zze params) {
        zzfjd event = this.zza;
        String actionKey = decrypt_string.decrypt(new int[]{48565,212,214,193,220,218,219});
        // This text is both the value of the action key and the key under which the error code is
        // stored.
        String str = decrypt_string.decrypt(new int[]{4896,70,84,76});
        event.zza(actionKey, str);
        event.zza(str, String.valueOf(params.zza));
        String str2 = params.zzc;
        event.zza(decrypt_string.decrypt(new int[]{25231,234,235}), str2);
        zzb.zzb(this.zza);
    }

    @Override
    public final void zzbs(zzbwa reward) {
        zza.zzi(reward.zza);
    }

    @Override
    public final void zzbt(zzfeh request) {
        zzcba config = this.zzc;
        zza.zzh(request, config);
    }

    @Override
    public final void zzr() {
        zzfjd event = this.zza;
        String str = decrypt_string.decrypt(new int[]{3673,56,58,45,48,54,55});
        event.zza(str, decrypt_string.decrypt(new int[]{8643,175,172,162,167,166,167}));
        zzb.zzb(event);
    }
}
