/*
 * On zzbG, builds a value with zzfkw.zzc from the stored zzfeh and the zzfdy's zza entries, and
 * hands it to the zzfla callback's zzd. The response argument is not used.
 */
package com.google.android.gms.internal.ads;

import java.util.List;

public final class zzcps implements zzcyk {
    private final zzfeh zzb;
    private final zzfla zzd;
    private final zzfkw zzc;
    private final zzfdy zza;

    public zzcps(zzfeh adRequest, zzfla callback, zzfkw adRequestBuilder) {
        this.zzb = adRequest;
        this.zzd = callback;
        this.zzc = adRequestBuilder;
        // The zzfdy reference is taken from adRequest.zzb.zzb once, so later reassignment of those
        // fields is not seen.
        this.zza = adRequest.zzb.zzb;
    }

    @Override
    public final void zzbG(com.google.android.gms.a00ds.internal.client.zze response) {
        List entries = this.zza.zza;
        this.zzd.zzd(this.zzc.zzc(this.zzb, null, entries));
    }
}
