package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Reports a loaded ad's signal urls once a value for them is known: zzl sends the item's urls zzc
 * with the value (nothing when it fails, zzcpy), zzm the item's urls zzd for an event label with
 * the value, or without it when it fails (zzcpz). The urls are filled by zzfkw and sent by zzffa.
 */
public final class zzcqa {
    private final Context zza;
    private final zzfdu zzb;
    private final zzfeh zzc;
    private final zzffa zzd;
    private final zzfkw zze;
    private final Executor zzf;

    public zzcqa(Context context, zzfdu item, zzfeh request, zzffa sender, zzfkw filler, Executor executor) {
        this.zza = context;
        this.zzb = item;
        this.zzc = request;
        this.zzd = sender;
        this.zze = filler;
        this.zzf = executor;
    }

    public final void zzl(ListenableFuture value) {
        zzgbb.zzr(value, new zzcpy(this), this.zzf);
    }

    public final void zzm(ListenableFuture value, String label) {
        zzgbb.zzr(value, new zzcpz(this, label), this.zzf);
    }

    static Context zzg(zzcqa handler) {
        return handler.zza;
    }

    static zzfdu zzh(zzcqa handler) {
        return handler.zzb;
    }

    static zzfeh zzi(zzcqa handler) {
        return handler.zzc;
    }

    static zzffa zzj(zzcqa handler) {
        return handler.zzd;
    }

    static zzfkw zzk(zzcqa handler) {
        return handler.zze;
    }
}
